/*
 * Reports native ad revenue. On each paid event it logs the precision type and micros. It then
 * calls revenueReporter with the placement id, name and ad type it was built with, the fixed codes
 * 6 and 1, two empty strings, and the micros value as text.
 */
package com.synomex.gpadvertise

import app.log.LogHub.mainLog
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class NativeAdPaidListener(
    private val placementId: Long,
    private val placement: String,
    private val adType: Int,
    private val revenueReporter: (Long, String, Int, Int, Int, String, String, String) -> Unit
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val valueMicros = adValue.valueMicros
        mainLog().i(
            "onAdRevenuePaid: ${adValue.precisionType}" +
                    "\n" + valueMicros +
                    "\n"
        )
        revenueReporter.invoke(
            placementId,
            placement,
            adType,
            6,
            1,
            "",
            "",
            valueMicros.toString() // 以微为单位，转为美元单位需要除1000000
        )
    }
}
