package resource

/**
 * A call's state as a screen shows it (written from its callers: the VIP buy's result flow and the
 * dialogs that collect it): loading, the answer, or the failure's code and message.
 */
sealed class ApiResult<out T> {
    class ApiResultLoading<T> : ApiResult<T>()

    class ApiResultSuccess<T>(private val value: T) : ApiResult<T>() {
        override fun getData(): T = value
    }

    class ApiResultError<T>(val code: Int, val error: String?) : ApiResult<T>()

    val isSuccess: Boolean get() = this is ApiResultSuccess

    open fun getData(): T? = null

    fun getErrorMessage(): String? = (this as? ApiResultError)?.error
}
