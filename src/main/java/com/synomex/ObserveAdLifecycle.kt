/*
 * Hooks the ads module into the app's lifecycle by supplying a lambda that builds Base64-encoded
 * JSON custom data, plus a callback that attaches the module's process observer and activity
 * callbacks.
 */
package com.synomex

import androidx.lifecycle.ProcessLifecycleOwner
import app.log.LogHub
import app.navigation.AdsModuleService
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.toJsonString
import com.synomex.feature.video.data.NativeAdCustomData
import com.synomex.util.Base64Encoder

internal fun AdsModuleService.observeAdLifecycle(app: ShortVideoApp) {
    observeLifecycle(getUidFunction = {
        // Encoded custom data handed to the ad SDK
        val bytes = NativeAdCustomData("1", "", "", AppInfoData.semanticVersion.toString())
            .toJsonString()
            .toByteArray(Charsets.UTF_8)
        val encoded = Base64Encoder.encode(bytes)
        LogHub.getAdLog().d("iOInit: $encoded")
        encoded
    }) { stepListener, activityLifecycleCallbacks ->
        ProcessLifecycleOwner.get().lifecycle.addObserver(stepListener)
        // Registering on the application object means these callbacks see every activity created
        // after this point.
        app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
