package adtracker

import app.tracking.ItemStyle
import com.obronix.stat.MtdTracker

/**
 * Ad events that the ad SDK callbacks report beside the ad-process monitor (SoftAdInitDisplayHandler):
 * a failed load with the SDK's error code and message, the placement and the ad's style.
 */
object AdEventTracker : MtdTracker {
    fun reportFailure(code: String, msg: String, adPlacement: String, style: ItemStyle) {
        onMtdEvent {
            key { "user_ad_load_fail" }
            addParam { "code" to code }
            addParam { "msg" to msg }
            addParam { "ad_placement" to adPlacement }
            addParam { "ad_type" to style.code.toString() }
        }
    }
}
