/*
 * Wraps a result in a success flag plus optional data, message and code, each defaulting to null.
 */
package com.renrevik.kvoca.api.response

data class ApiResponse<out T>(
    val success: Boolean,
    val data: T? = null,
    val message: String? = null,
    val code: String? = null
) {
    companion object {
        /**
         * Builds a failed response whose data is null; reified T lets callers pick the type.
         */
        inline fun <reified T> error(message:String? = null, code:String? = null): ApiResponse<T> =
            ApiResponse(success = false, data = null as T?, message = message, code = code)
    }
}
