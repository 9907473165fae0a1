/*
 * Builds agent-related events and plain string parameter pairs. Each event factory captures one
 * string per call and returns an EventBuilder block. BIND_CLICK_EVENT_PRODUCER adds the fixed
 * STRING_PARAM_FUNCTION parameter before the one built from the value.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import kotlin.Pair

val AGENT_REGISTER_CLICK_EVENT_PARAM_FACTORY: (String) -> (EventBuilder.() -> Unit) = { value -> {
    eventName(AGENT_REGISTER_CLICK_EVENT_KEY)
    addParam(AGENT_REGISTER_PARAM_PRODUCER(value))
} }

val BIND_CLICK_EVENT_PRODUCER: (String) -> (EventBuilder.() -> Unit) = { value -> {
    eventName(AGENT_BIND_SUCCESS_KEY)
    addParam(STRING_PARAM_FUNCTION)
    addParam(PARAM_PAIR_PROVIDER(value))
} }

/**
 * Values pass through unchanged, so goodsName "VIP" gives ("goods_name", "VIP").
 */
val GOODS_NAME_PARAM_REPOSITORY: (goodsName: String) -> (DefaultReceiver.() -> Pair<String, String>) = { goodsName -> { "goods_name" to goodsName } }

val VIDEO_LANG_PARAM_REPOSITORY: (videoLang: String) -> (DefaultReceiver.() -> Pair<String, String>) = { videoLang -> { "video_lang" to videoLang } }

/// 直播 URL 参数的生成器
val LIVE_URL_PARAM_REPOSITORY: (liveUrl: String) -> (DefaultReceiver.() -> Pair<String, String>) = { liveUrl -> { "live_url" to liveUrl } }

val TEMPLATE_ID_PARAM_NUMBER_REPOSITORY: (templateId: String) -> (DefaultReceiver.() -> Pair<String, String>) = { templateId -> { "template_id" to templateId } }
