/*
 * Logs the Audience Network initialization result message, together with whether test mode was
 * requested, and does nothing else.
 */
package app.ads

import app.log.LogHub
import com.facebook.ads.AudienceNetworkAds

class AdInitListener(private val isTest: Boolean) : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult?) {
        LogHub.mainLog().i("meta 广告平台初始化 onInitialized: ${result?.message} isTest$isTest")
    }
}
