/*
 * Adapts a Play Services task listener to a nullable-string callback. A failed task logs its
 * exception and yields null, while a successful one passes the token result on. The callback is
 * optional and is skipped when null.
 */
package com.lanvalix.gim.sdk.utils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lanvalix.gim.sdk.common.log.GimLog

/**
 * FCM token获取结果回调方法
 */
class FcmTokenCallback(/**
                        * FCM token获取后的回调
                        */
                       private val callback: ((String?) -> Unit)?
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            GimLog.sso.e(task.exception, "Fetching FCM registration token failed")
            callback?.invoke(null)
            return
        }

        // Get new FCM registration token
        task.result.let {
            callback?.invoke(it)
        }
    }
}
