/*
 * Reports the outcome of a share to the user: each of the three ShareCallback results is written
 * to the default LogHub log and shown as a toast for success, failure or cancellation.
 */
package com.synomex.feature.test

import com.jalnedor.mob_sdk.share.SharePlatform
import com.jalnedor.mob_sdk.share.ShareCallback
import com.synomex.base.utils.ToastUtil
import app.log.LogHub
class ShareResultListener: ShareCallback {
    override fun onComplete(platform: SharePlatform, data: Map<String, Any>?) {
        LogHub.getDefaultLog().d("onSuccess: $data")
        ToastUtil.show("分享成功")
    }

    /**
     * Both the error code and the throwable go into the log line, and a null throwable is printed
     * as null.
     */
    override fun onError(platform: SharePlatform, errorCode: Int, error: Throwable?) {
        LogHub.getDefaultLog().d("onFailure: $errorCode $error")
        ToastUtil.show("分享失败")
    }

    override fun onCancel(platform: SharePlatform) {
        LogHub.getDefaultLog().d("onCancel: $platform")
        ToastUtil.show("分享取消")
    }
}
