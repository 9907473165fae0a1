package app.share

import cn.sharesdk.framework.ShareSDKCallback
import kotlinx.coroutines.l

class ShareCallbackC<T>(private val onSuccess: () -> Unit, private val continuation: l) : ShareSDKCallback<T> {
    override fun onCallback(msg: T) {
        // A msg that is not a Boolean throws ClassCastException. Otherwise continuation.v runs
        // whether msg is true or false.
        if (msg as Boolean) {
            onSuccess()
        }

        continuation.v(IgnoreThrowableC, true)
    }
}
