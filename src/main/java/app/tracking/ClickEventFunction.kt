/*
 * Holds top-level lambdas for the analytics builder DSL. These are ReceiverHolder extensions that
 * return fixed strings, an EventBuilder block named from REPORT_EVENT, an empty WebResourceError
 * callback, and a builder for the h5Link parameter pair.
 */
package app.tracking

import android.webkit.WebResourceError
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ReceiverHolder
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.GsonProvider
import kotlin.Pair

val LIVE_PRESTRAIN_EVENT: ReceiverHolder.() -> String = { "live_foryou_show" }

val REPORT_EVENT_INFO_KEY: EventBuilder.() -> Unit = { eventName(REPORT_EVENT) }

val LIVE_DOMAIN_IP_CLICK: ReceiverHolder.() -> String = { "home_drama_bar_click" }

val USER_SUBS_PAGE_DETAIL_PRODUCER: ReceiverHolder.() -> String = { "user_subs_page_detail" }

val NORMAL_EVENT_PRODUCER: ReceiverHolder.() -> String = { "live_chatroom_recharge_click" }

internal val X_API_HOST_PARAM_PROVIDER: (WebResourceError?) -> Unit = {
}

/**
 * The cached config's deep H5 link map is serialized to JSON each time the block runs, so the pair
 * reflects the config at build time rather than at load time.
 */
val H5_LINK_PARAM_REPOSITORY: DefaultReceiver.() -> Pair<String, String> = { "h5Link" to GsonProvider.gson.toJson(DeviceInfoCache.instance.config.getDeepH5LinkMap()) }
