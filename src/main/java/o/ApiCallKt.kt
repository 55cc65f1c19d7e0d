/*
 * Runs an API call off the main thread and reports the outcome through callbacks. executeApi
 * checks connectivity, launches a coroutine on the main dispatcher and delegates to
 * executeApiResult. executeApiResult invokes the call on the IO dispatcher, fires onSuccess for
 * success or empty responses, and maps failures and exceptions to an SdkError. executeApi then
 * converts a success body and hands it, with any error, to onError.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T,R>Context.executeApi(apiCall: () -> ApiResponse<T>,
                            dataConverter: (T?) -> R?,
                            onSuccess: (ApiResponse<T>) -> Unit,
                            onError: ((R?, SdkError?) -> Unit)?){
    val context = this.applicationContext
    if(context.isNetworkConnected()){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext){
                val (response, errorPayload) = executeApiResult(apiCall, onSuccess)
                val data: R? = if(response is ApiSuccess) dataConverter.invoke(response.body) else null
                // onError runs after every completed call, not only failures: ApiSuccess gives
                // converted data and a null error, ApiEmpty gives both null.
                onError?.invoke(data, errorPayload)
            }
        }
    }else{
        // With no connection nothing is launched, and onError receives NO_CONNECTION with code -1
        // at once on the calling thread.
        onError?.invoke(null, ErrorResponseFactory.create(ErrorType.NO_CONNECTION, -1, mapOf("no_connection" to listOf("No Connection"))))

    }
}

/**
 * Executes an API call and returns the response on success or the [SdkError] describing the error that occurred.
 * Fires [onSuccess] when the response is a success before returning.
 */
suspend fun <T> executeApiResult(apiCall: () -> ApiResponse<T>, onSuccess: (ApiResponse<T>) -> Unit) : Pair<ApiResponse<T>?, SdkError?> {
    return kotlinx.coroutines.withContext(Dispatchers.IO) {
        try {
            val result = apiCall.invoke()
            return@withContext when (result) {
                is ApiSuccess,
                is ApiEmpty -> {
                    // onSuccess runs on the IO dispatcher, not the main thread.
                    onSuccess.invoke(result)
                    Pair(result,null) // ApiResponse<T>
                }
                is ApiFailure -> {
                    Pair(
                        null,
                        ErrorResponseFactory.create(ErrorType.FAILED, result.code, result.errors)
                    )
                }
                else -> {
                    Pair(
                        null,
                        ErrorResponseFactory.create(ErrorType.FAILED, result.code, mapOf("unknown" to listOf("Unknown error")))
                    )
                }
            }

        } catch (e: Exception) {
            Logger.log(e)
            // Exceptions are logged and returned as a FAILED error with code -1 instead of being
            // thrown.
            return@withContext Pair(
                null,
                ErrorResponseFactory.create(ErrorType.FAILED, -1, mapOf("exception" to listOf(e.localizedMessage)))
            )
        }
    }

}
