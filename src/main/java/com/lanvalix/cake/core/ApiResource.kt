/*
 * Wraps a call result as either Success carrying data or Failure carrying an error code and an
 * optional message, plus a mutable sender slot. handle and handleInline pick a callback through
 * isSuccess, so a Success whose data is null reaches neither callback.
 */
package com.lanvalix.cake.core

sealed class ApiResource<out T>(
    var sender: Any? = null
) {
    data class Success<out T>(val data: T
    ) : ApiResource<T>()

    data class Failure(
        val errorCode: Int,
        val msg: String? = ""
    ) : ApiResource<Nothing>()

    fun handle(
        onSuccess: ((Success<T>) -> Unit)? = null, // 参数为 Success<T>
        onFailure: ((Failure) -> Unit)? = null // 参数为 Failure
    ) {
        when {
            isSuccess() -> onSuccess?.invoke(this as Success<T>) // 传递 ApiResource.Success<T> 类型
            this is Failure -> onFailure?.invoke(this) // 传递 Failure 类型
        }
    }

    // inline 优化：成功和失败都需返回（类似 onSuccess / onFailed 用法）
    inline fun handleInline(
        onSuccess: (Success<T>) -> Unit, // 参数为 Success<T>
        onFailure: (Failure) -> Unit    // 参数为 Failure
    ) {
        if (isSuccess()) {
            onSuccess(this as Success<T>)
        } else if (this is Failure) {
            onFailure(this)
        }
    }

    /**
     * The when needs no else branch because the sealed class has only these two subclasses.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=${data}]"
            is Failure -> "Failure[errorCode=${errorCode}, msg=${msg}]"
        }
    }
}
