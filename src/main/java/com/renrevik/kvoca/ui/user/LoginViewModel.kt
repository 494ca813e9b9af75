/*
 * Declares a view model for the login screen that adds nothing to BaseViewModel.
 */
package com.renrevik.kvoca.ui.user

import android.app.Application
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

class LoginViewModel(app: Application): BaseViewModel(app){

}
