package com.veldavia.mateai.net.base

/**
 * Encapsulate the server response
 */
sealed class ApiResponse<out R> {
    /**
     * Typed ApiResponse<Nothing>, so with covariant R the single Loading object fits any
     * ApiResponse<R>.
     */
    object Loading :ApiResponse<Nothing>()
    //响应正确，输出结果
    data class Success<out T>(val content:T):ApiResponse<T>()
    //失败，不管是接口放回的失败还是以及异常输出，异常信息
    data class Error(val exception: ApiException):ApiResponse<Nothing>()

    override fun toString(): String {
        return when(this){
            is Success<*> -> "Success[data=$content]"
            is Error -> exception.message.toString()
            is Loading -> "Loading"
        }
    }
}
