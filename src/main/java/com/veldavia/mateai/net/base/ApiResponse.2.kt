package com.veldavia.mateai.net.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

sealed class ApiResponse<out T> {

    object Loading : ApiResponse<Nothing>()

    data class Error(val exception: ApiException) : ApiResponse<Nothing>()

    data class Success<out T>(val content: T) : ApiResponse<T>()
}

fun ApiResponse<*>.getErrorMessage() = (this as? ApiResponse.Error)?.exception?.message

fun <T> ApiResponse<T>.getSuccessContent() = (this as? ApiResponse.Success<T>)?.content

val ApiResponse<*>.isLoading get() = this is ApiResponse.Loading

val ApiResponse<*>.isSuccess get() = this is ApiResponse.Success<*>

val ApiResponse<*>.isFailure get() = this is ApiResponse.Error

fun <T : Any> ApiResponse<T>.onLoading(action: () -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Loading)
        action()
    return this
}

fun <T : Any> ApiResponse<T>.onSuccess(action: (T) -> Unit): ApiResponse<T> {
    (this as? ApiResponse.Success<T>)?.also { action(it.content) }
    return this
}

fun <T : Any> ApiResponse<T>.onFailure(action: (Throwable) -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Error)
        action(this.exception)
    return this
}

/**
 * onEach passes every item through unchanged, so these hooks can be chained in any order.
 */
fun <T : Any> Flow<ApiResponse<T>>.onLoading(action: suspend () -> Unit): Flow<ApiResponse<T>> = onEach {
    if (it is ApiResponse.Loading) {
        action()
    }
}

fun <T : Any> Flow<ApiResponse<T>>.onSuccess(action: suspend (T) -> Unit): Flow<ApiResponse<T>> = onEach {
    (it as? ApiResponse.Success<T>)?.let {
        action(it.content)
    }
}

fun <T : Any> Flow<ApiResponse<T>>.onFailure(action: suspend (Throwable) -> Unit): Flow<ApiResponse<T>> = onEach {
    if (it is ApiResponse.Error) {
        action(it.exception)
    }
}

fun <T: Any> requestAsFlow(block: suspend () ->  BaseJson<T>): Flow<ApiResponse<T>> = flow {
    // Loading is always emitted first, so collectors see it even when the block then fails.
    emit(ApiResponse.Loading)
    val src = block()
    // A status of 0 is the only value treated as success; any other status becomes an Error
    // carrying the header message and that status.
    if (src.header.status == 0)
        emit(ApiResponse.Success(src.content))
    else
        emit(ApiResponse.Error(
            ApiException(
                Throwable(src.header.msg),
                src.header.status
            )
        ))
}.catch {
    // This catch covers failures from the block and emits, but not exceptions thrown by downstream
    // collectors, which still propagate.
    emit(ApiResponse.Error(ApiException.handleException(it)!!))
}

suspend fun <T : Any> requestAsResult(block: suspend () -> BaseJson<T?>): ApiResponse<T?> {
    try {
        val source = block()
        return if (source.header.status == 0) ApiResponse.Success(source.content)
        else ApiResponse.Error(
            ApiException(
                Throwable(source.header.msg),
                source.header.status)
        )
    } catch (e: Exception) {
        // Only Exception subclasses are converted here; other Throwables propagate to the caller.
        return ApiResponse.Error(ApiException.handleException(e)!!)
    }

}
