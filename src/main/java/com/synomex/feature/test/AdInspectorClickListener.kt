package com.synomex.feature.test

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import app.log.LogHub
// 广告开发调试工具


class AdInspectorClickListener(@JvmField val activity: TestFunctionActivity)  : View.OnClickListener {
    override fun onClick(v: View?) {
        // Logs whether the Mobile Ads SDK treats this device as a test device.
        LogHub.getDefaultLog().d("GPADDEBUG: "+AdRequest.Builder().build().isTestDevice(activity))

        // Opens the ad inspector from the test screen.
        MobileAds.openAdInspector(activity){ inspectorError ->
            // Error will be non-null if ad inspector closed due to an error.
        }
    }
}
