/*
 * Resumes the waiting coroutine with the ShareSDK callback value cast to Boolean, for the Twitter
 * availability check.
 */
package app.share2

import cn.sharesdk.framework.ShareSDKCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TwitterCallback<T>(val continuation: CancellableContinuation<Boolean>) :  ShareSDKCallback<T>{
    override fun onCallback(t: T) {
        continuation.resume(t as Boolean)
    }
}
