/*
 * A do-nothing Throwable handler; ShareCallbackC passes it to continuation.resume for
 * cancellation.
 */
package app.share

internal object IgnoreThrowableC : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
