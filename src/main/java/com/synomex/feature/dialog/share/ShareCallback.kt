/*
 * Implements the SDK share callback by writing each outcome to the main log: completion with its
 * map, error with code and throwable, and cancel with the platform.
 */
package com.synomex.feature.dialog.share

import app.log.LogHub.getMainLog
import com.jalnedor.mob_sdk.share.SharePlatform

class ShareCallback : com.jalnedor.mob_sdk.share.ShareCallback {
    override fun onComplete(platform: SharePlatform, configureMap: Map<String, Any>?) {
        getMainLog().i("onSuccess: $configureMap")
    }

    override fun onError(platform: SharePlatform, errorCode: Int, t: Throwable?) {
        getMainLog().i("onFailure: $errorCode $t")
    }

    override fun onCancel(platform: SharePlatform) {
        getMainLog().i("onCancel: $platform")
    }
}
