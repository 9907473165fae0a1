package app.share

import cn.sharesdk.framework.ShareSDKCallback
import kotlinx.coroutines.CancellableContinuation

class ShareCallbackC<T>(private val onSuccess: () -> Unit, private val continuation: CancellableContinuation<Unit>) : ShareSDKCallback<T> {
    override fun onCallback(msg: T) {
        // A msg that is not a Boolean throws ClassCastException. Otherwise the continuation resumes
        // whether msg is true or false.
        if (msg as Boolean) {
            onSuccess()
        }

        continuation.resume(Unit, IgnoreThrowableC)
    }
}
