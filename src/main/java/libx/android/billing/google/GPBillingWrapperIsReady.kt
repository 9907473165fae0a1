/*
 * Checks whether Google billing can be used. With an activity, it only checks Play services and
 * returns. If they are unavailable, it asks the user to make them available and suspends until
 * that task completes or is canceled. Without an activity, it initializes the billing client and
 * connects it when it is not ready. Each path fills and returns the same JustResult.
 */
package libx.android.billing.google

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.lang.ref.SoftReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.google.listener.NoLeakOnCanceledListener
import libx.android.billing.google.listener.NoLeakOnCompleteListener

suspend fun GPBillingWrapper.checkReady(activity: Activity?): JustResult<Any> {
    val result = JustResult<Any>()
    // activity 不为空，则检查设备是否支持 gp
    if (null != activity) {
        // 检查服务是否可用
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        logger.i("GPBWrapper", "isServicesAvailable code: $code")
        // A success code returns at once without setting sdkError, and the billing-client check
        // below is skipped.
        if (ConnectionResult.SUCCESS == code) return result
        else {
            // 服务不可用时请求安装或更新 Play 服务，并等待其结果
            suspendCancellableCoroutine<JustResult<Any>> { continuation ->
                val canceledListener = SoftReference(object : OnCanceledListener {
                    override fun onCanceled() {
                        result.sdkError = JustSDKError.vendorSDKNotReady
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
                val completeListener = SoftReference(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        // Only a successful install or update task sets ok. Failure sets
                        // vendorSDKNotReady, as cancellation does.
                        result.sdkError = if (task.isSuccessful) JustSDKError.ok else JustSDKError.vendorSDKNotReady
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
                continuation.invokeOnCancellation {
                    canceledListener.clear()
                    completeListener.clear()
                }
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
                    .addOnCanceledListener(NoLeakOnCanceledListener(canceledListener))
                    .addOnCompleteListener(NoLeakOnCompleteListener(completeListener))
            }
            // Returns the result filled by the listeners, so the activity path never reaches the
            // billing-client check.
            return result
        }
    }
    // 然后检查 [BillingClient] 是否 Ready

    // 确保 GPBilling 成功初始化
    val billing = ensureInitialized()
    // GPBilling 初始化失败，标记为不可用状态，并退出
    if (null == billing) {
        logger.e("GPBWrapper", "isReady, ensureInitialized failed, GPBilling is not ready")
        result.sdkError = JustSDKError.vendorSDKNotReady
        return result
    }
    // ready is read again after connect, so a connection that stays unready yields
    // vendorSDKNotReady.
    if (!billing.ready) billing.connect()
    result.sdkError = if (billing.ready) JustSDKError.ok else JustSDKError.vendorSDKNotReady
    return result
}
