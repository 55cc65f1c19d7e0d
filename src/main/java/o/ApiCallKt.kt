package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T,R>Context.executeApi(apiCall: () -> ApiResponse<T>,
                            dataConverter: (T?) -> R?,
                            onSuccess: (ApiResponse<T>) -> Unit,
                            onError: ((R?, CallStatus?) -> Unit)?){
    val context = this.applicationContext
    if(NetworkUtils.isConnected(context)){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext){
                val (response, errorPayload) = executeApiResult(apiCall, onSuccess)
                // Only DataSuccess is converted. ApiEmpty and failures pass null data.
                val data: R? = if(response is DataSuccess) dataConverter.invoke(response.data) else null
                onError?.invoke(data, errorPayload)
            }
        }
    }else{
        // When offline, nothing is launched and onError runs at once on the caller's thread.
        onError?.invoke(null, ErrorFactory.create(ErrorCode.NO_CONNECTION, code = -1 , details = mapOf("no_connection" to listOf("No Connection"))))

    }
}

/**
 * Executes an API call and returns the response on success or the [CallStatus] describing the error that occurred.
 * Fires [onSuccess] when the response is a success before returning.
 */
suspend fun <T> executeApiResult(apiCall: () -> ApiResponse<T>, onSuccess: (ApiResponse<T>) -> Unit) : Pair<ApiResponse<T>?, CallStatus?> {
    return kotlinx.coroutines.withContext(Dispatchers.IO) {
        try {
            val result = apiCall.invoke()
            return@withContext when (result) {
                is DataSuccess,
                is ApiEmpty -> {
                    // This runs on the IO dispatcher before the pair is returned, so an onSuccess
                    // that touches the UI must switch threads itself. If it throws, the catch
                    // below reports the call as FAILED.
                    onSuccess.invoke(result)
                    Pair(result,null) // ApiResponse<T>
                }
                is ApiFailure -> {
                    Pair(
                        null,
                        ErrorFactory.create(ErrorCode.FAILED, code = result.code, details = result.details)
                    )
                }
                else -> {
                    Pair(
                        null,
                        ErrorFactory.create(ErrorCode.FAILED, code = result.code, details = mapOf("unknown" to listOf("Unknown error")))
                    )
                }
            }

        } catch (e: Exception) {
            // Exceptions from apiCall or onSuccess become FAILED with code -1 instead of
            // propagating.
            Logger.log(e)
            return@withContext Pair(
                null,
                ErrorFactory.create(ErrorCode.FAILED, code = -1, details = mapOf("exception" to listOf(e.localizedMessage)))
            )
        }
    }

}
