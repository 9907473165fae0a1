/*
 * Groups unrelated static helpers and shared detector state with a NetworkObserver that reports
 * online in every case and does nothing on shutdown.
 */
package app.liveness

import android.graphics.PointF
import android.text.TextUtils
import coil.network.NetworkObserver
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import libx.liveness.LivenessDetector

object LivenessUtils : NetworkObserver {
    @JvmStatic
    fun requireTrue(condition: Boolean) {
        if (!condition) {
            // The exception carries no message, so it does not say which condition failed.
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun distanceSquared(f1: PointF, f2: PointF): Float {
        // No square root is taken, so the points (0,0) and (3,4) give 25.
        val f3 = f1.x - f2.x
        val f4 = f1.y - f2.y
        return f3 * f3 + f4 * f4
    }

    /*
* 水印
*/
    @JvmStatic
    fun addWatermark(
        pAGRequest: PAGRequest,
        placementId: String?,
        mediationAdConfiguration: MediationAdConfiguration
    ) {
        // An empty placementId or an empty watermark leaves the request untouched. A missing
        // extraInfo map is created before the watermark is added.
        if (TextUtils.isEmpty(placementId)) return
        val watermark = mediationAdConfiguration.watermark
        if (TextUtils.isEmpty(watermark)) return
        var extraInfo = pAGRequest.extraInfo
        if (extraInfo == null) extraInfo = HashMap()
        extraInfo["admob_watermark"] = watermark
        pAGRequest.extraInfo = extraInfo
    }

    @JvmField
    var sharedDetector: LivenessDetector? = null

    @JvmField
    var instanceCount = 0
    const val INITIAL_STATE = 0

    override val isOnline: Boolean
        get() = true

    override fun shutdown() {
    }

}
