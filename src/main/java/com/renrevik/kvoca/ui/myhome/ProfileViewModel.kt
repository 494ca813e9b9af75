/*
 * Sends the edited nickname, photo URL and public id for the stored user id to the API, and
 * reports the result through LiveData. The public saveProfile runs on the main dispatcher, so it
 * can read and set the fields directly. The private suspend overload turns any API exception into
 * a failed ApiResponse.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.ProfileRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.UserResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class ProfileViewModel(
    app: Application
) : BaseViewModel(app) {

    /**
     * Read from Prefs once, when the view model is built.
     */
    val userId = Prefs.userId
    val nickname = MutableLiveData("")
    val userPhotoUrl = MutableLiveData("")
    val publicId = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val close = MutableLiveData(false)
    val uploading = MutableLiveData(false)

    fun saveProfile() = viewModelScope.launch(Dispatchers.Main) {
        val data = ProfileRequest(
            nickname.value ?: "",
            userPhotoUrl.value ?: "",
            publicId.value ?: ""
        )

        try {
            val response = saveProfile(userId, data)

            if (response.success && response.data != null) {
                response.data?.run {
                    updateData(this)
                }

            } else if (!response.success && ErrorCode.AE_NICKNAME_IN_USE.name == response.code) {
                // Reached only when the failure code equals the enum name AE_NICKNAME_IN_USE. The
                // message goes to errorMessage instead of a toast.
                errorMessage.value = "Your nickname has already been taken."

            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateData(data: UserResponse) {
        errorMessage.value = ""
        // errorMessage is cleared before close is raised, so an old nickname warning does not
        // stay.
        close.value = true
    }

    private suspend fun saveProfile(id: Long, data: ProfileRequest): ApiResponse<UserResponse> {
        return try {
            Api.instance.saveProfile(id, data)
        } catch (e: Exception) {
            error("An error has occurred while saving your profile.", e)
            // The code is null here, so a network failure never matches the nickname branch and
            // ends in a toast with this message.
            ApiResponse(false, null, "An error has occurred while saving your profile.", null)
        }
    }
}
