/*
 * Models the state of a request as loading, success with content, or failure carrying an
 * ApiException, and adds helpers to inspect it. Each on… helper runs its callback only for the
 * matching state and returns the receiver unchanged, so the three cases can be handled in one
 * chained expression. The Flow versions do the same inside onEach, so every element still passes
 * downstream.
 */
package com.veldavia.mateai.net.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Encapsulate the server response
 */
sealed class ApiResponse<out R> {
    /**
     * Typed as Nothing, so with the covariant parameter this one object fits an ApiResponse of any
     * content type.
     */
    object Loading :ApiResponse<Nothing>()
    //响应正确，输出结果
    data class Success<out T>(val content:T):ApiResponse<T>()
    //失败，不管是接口放回的失败还是以及异常输出，异常信息
    data class Error(val exception: ApiException):ApiResponse<Nothing>()

    /**
     * For Error, only the exception's message is shown, and a null message prints as "null".
     */
    override fun toString(): String {
        return when(this){
            is Success<*> -> "Success[data=$content]"
            is Error -> exception.message.toString()
            is Loading -> "Loading"
        }
    }
}

/**
 * Gives null for Loading and Success, and also when the error has no message.
 */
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
 * The callback may suspend, and it runs before the element reaches the downstream collector.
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
