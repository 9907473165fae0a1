/*
 * Gives each result state a fixed integer code from 1 to 7; every ErrorCode instance carries code
 * 2, whatever string it was built with.
 */
package app.tracking

sealed class ResultCode(val code: Int) {
    object EmptyCode : ResultCode(1)
    class ErrorCode(errorCode: String) : ResultCode(2)
    object RetryCode : ResultCode(3)
    object IdleCode : ResultCode(4)
    object SuccessCode : ResultCode(5)
    object CancelledCode : ResultCode(6)
    object LoadingCode : ResultCode(7)
}
