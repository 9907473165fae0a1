/*
 * A do-nothing Throwable handler; ShareCallbackB passes it to continuation.resume for
 * cancellation.
 */
package app.share

object IgnoreThrowableB : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
