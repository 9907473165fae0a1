/*
 * Returns an event name or parameter chosen by caseIndex. Cases 0–3 and the fallback return fixed
 * event name strings, case 4 adds the cached deep link map as JSON, and case 5 returns Unit after
 * casting evt to WebSettings.
 */
package app.tracking

import android.webkit.WebSettings

import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.GsonProvider
import app.analytics.dsl.DefaultReceiver

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class KeyOrParamLambda(@JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {

    override fun invoke(evt: Any?): Any? = when (caseIndex) {
        0 -> "live_first_recharge_activity_page_show"
        1 -> "user_follow_event"
        2 -> "search_middle_page_show"
        3 -> "live_send_gift_popup_show"
        4 -> with(evt as DefaultReceiver) {
            // The map is read from DeviceInfoCache on each call and serialized with the shared
            // Gson instance, so the value is the map's state when invoke runs.
            val deepLinkMap = DeviceInfoCache.deepLinkMapObject.deepLinkMap
            Pair("appFlyLink", GsonProvider.getGson().toJson(deepLinkMap))
        }
        5 -> with(evt as WebSettings) {
            Unit
        }
        else -> "user_view_video_entry"
    }
}
