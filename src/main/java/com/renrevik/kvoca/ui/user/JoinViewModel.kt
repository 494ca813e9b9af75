/*
 * Holds sign-up state: the typed nickname, whether it passed the availability check, and the
 * messages for that check. checkNickname asks the API whether the nickname exists and updates
 * those fields. login sends the credentials with the nickname, stores the returned tokens in Prefs
 * and emits navigation events through uiContextEvent. failureLogin tells the view whether the last
 * attempt was rejected.
 */
package com.renrevik.kvoca.ui.user

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.LoginRequest
import com.renrevik.kvoca.api.request.NicknameRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LoginResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.error

class JoinViewModel(app: Application): BaseViewModel(app) {
    val nickname = MutableLiveData("")
    val checkedNickname = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    val successMessage = MutableLiveData("")
    val failureLogin = MutableLiveData(false)

    /**
     * Runs on Main because updateData writes LiveData values directly. API failures already come
     * back from isExistNickname as an unsuccessful response, so this catch only sees other
     * exceptions.
     */
    fun checkNickname() = viewModelScope.launch(Dispatchers.Main) {
        val nickname = nickname.value ?: ""
        val nicknameRequest = NicknameRequest(nickname)
        try {
            val response = isExistNickname(nicknameRequest)
            val isExist = response.data
            if (response.success && isExist != null) {
                updateData(isExist)
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    /**
     * For example, isExist true clears checkedNickname and shows the taken message, while false
     * marks the nickname usable and clears the error.
     */
    private fun updateData(isExist: Boolean) {
        if (isExist) {
            errorMessage.value = "Your nickname has already been taken."
            checkedNickname.value = false
            successMessage.value = ""
        } else {
            checkedNickname.value = true
            errorMessage.value = ""
            successMessage.value = "Awesome nickname"
        }
    }

    private suspend fun isExistNickname(nicknameRequest: NicknameRequest): ApiResponse<Boolean> {
        return try {
            Api.getInstance().isExistNickname(nicknameRequest)
        } catch (e: Exception) {
            error("An error has occurred while verifying your nickname.", e)
            ApiResponse(false, null, "An error has occurred while verifying your nickname.", null)
        }
    }

    /**
     * Call from the main thread, because onLoginResponse sets LiveData values once requestLogin
     * has returned to the caller's context.
     */
    suspend fun login(email: String?, providerId: String?, token: String?, uid: String?) {
        val loginRequest = LoginRequest(email, providerId, token)
        loginRequest.uid = uid
        loginRequest.nickname = nickname.value
        try {
            val response = requestLogin(loginRequest)
            onLoginResponse(response)
        } catch (e: Exception) {
            error("signup error", e)
            toast("An unspecified error has occurred.")
        }
    }

    private suspend fun requestLogin(loginRequest: LoginRequest): ApiResponse<LoginResponse?> {
        return withContext(Dispatchers.IO) {
            Api.getInstance().login(loginRequest)
        }
    }

    private fun onLoginResponse(response: ApiResponse<LoginResponse?>) {
        if (response.success) {
            Prefs.token = response.data?.token
            Prefs.refreshToken = response.data?.refreshToken
            // If data or userId is null, the !! throws, and login's catch shows the generic toast.
            Prefs.userId = response.data?.userId!!

            // Clear-task plus new-task makes MyHomeActivity the root of a fresh task, so Back
            // can't return to earlier activities.
            uiContextEvent.value = 2 to Intent(app, MyHomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // The pair holding 2 and the intent is emitted before the pair holding 1 and null.
            uiContextEvent.value = 1 to null
            failureLogin.value = false
        } else {
            toast(response.message ?: "An unspecified error has occurred.")
            failureLogin.value = true
        }
    }
}
