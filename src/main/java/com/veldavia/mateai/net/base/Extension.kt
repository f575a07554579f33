package com.veldavia.mateai.net.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Runs an API call as a flow: emits Loading, then Success or Error
 * depending on the response header status; thrown errors become Error.
 */
fun <T> requestAsFlow(block: suspend () -> BaseJson<T>): Flow<ApiResponse<T>> = flow {
    // Loading always comes first, even when the call then fails.
    emit(ApiResponse.Loading)
    val result = block()
    val msg = result.header.msg
    // Header status 0 is the only success value; any other status becomes an ApiException carrying
    // the header message.
    if (result.header.status == 0) {
        emit(ApiResponse.Success<T>(result.content))
    } else {
        val exception = ApiException(Throwable(result.header.msg), result.header.status)
        emit(ApiResponse.Error(exception = exception))
    }
}.catch {
    // catch sees only upstream failures, so exceptions thrown by block become Error while a
    // collector's own exceptions still propagate.
    val exception = ApiException.handleException(it)
    emit(ApiResponse.Error(exception))
}

/**
 * Handle non-flow API calls with try-catch
 */
suspend fun <T> requestAsResult(block: suspend () -> BaseJson<T>): ApiResponse<T> {
    return try {
        val result = block()
        if (result.header.status == 0) {
            ApiResponse.Success(result.content)
        } else {
            ApiResponse.Error(ApiException(Throwable(result.header.msg), result.header.status))
        }
    } catch (e: Exception) {
        val exception = ApiException.handleException(e)
        ApiResponse.Error(exception = exception)
    }
}
