/*
 * Wraps a call result as either Success carrying data or Failure carrying an error code and an
 * optional message.
 */
package net.lorlelix

sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()
    data class Failure(val errorCode: Int, val msg: String? = "") : Outcome<Nothing>()


    suspend fun handleSuspend(success: (suspend (Success<T>) -> Unit)?, failure: (suspend (Failure) -> Unit)?) {
        /**
         * isSuccess also requires non-null data, so a Success holding null matches neither branch
         * and no callback runs.
         */
        if (isSuccess) {
            success?.invoke(this as Success<T>)
        } else if (this is Failure) {
            failure?.invoke(this)
        }
    }

    /**
     * This inline variant takes non-suspending lambdas, and both of them are required.
     */
    inline fun handle(success: (Success<T>) -> Unit, failure: (Failure) -> Unit) {
        if (isSuccess) {
            success(this as Success<T>)
        } else if (this is Failure) {
            failure(this)
        }
    }


    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Failure -> "Failure[errorCode=$errorCode, msg=$msg]"
    }
}
