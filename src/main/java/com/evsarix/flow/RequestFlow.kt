/*
 * Runs one backend request off the main thread and routes its outcome to exactly one callback.
 * Envelope code 200 goes to success, any other code goes to error, and a thrown exception also
 * goes to error. Cancellation of the caller still propagates.
 */
package com.evsarix.flow

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs request on IO in the caller's scope, then in the caller's context: success(data) for code 200,
 * else error with the code and message (errCode null when the call itself failed).
 */
suspend fun <T> requestFlow(error: (ApiException?) -> Unit, request: suspend () -> BaseResponse<T>, success: (T?) -> Unit) {
    val response = try {
        withContext(Dispatchers.IO) { request() }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller's scope ends the coroutine instead of being
        // reported to error as a failed request.
        throw e
    } catch (e: Exception) {
        // An ApiException thrown by request keeps its code. Any other exception is wrapped with a
        // null code, so error can tell a transport failure from a rejected request.
        error(e as? ApiException ?: ApiException(null, e.message))
        return
    }
    if (response.code == 200) success(response.data) else error(ApiException(response.code, response.msg))
}
