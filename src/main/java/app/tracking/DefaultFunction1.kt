/*
 * Collects small shared callbacks: fixed-string ReceiverHolder lambdas, no-op handlers for
 * failures and value changes, loggers that forward to LogHub, and a key selector for cart gift
 * items.
 */
package app.tracking

import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import app.log.logInfo
import com.obronix.grpc.model.room.cart.CartGiftInfoBinding
import com.lanvalix.cake.core.ApiResource

val SOCIAL_PRIVATE_MSG_SHOW_KEY: ReceiverHolder.() -> String = { "social_private_msg_show" }

val VIDEO_VIP_PAGE_SHOW_KEY: ReceiverHolder.() -> String = { "video_vip_page_show" }

val IGNORE_API_FAILURE: (ApiResource.Failure) -> Unit = {}

val NETWORK_LOG_PRINTER: (String) -> Unit = {
    LogHub.networkLog.logInfo(it)
}

/// 礼物信息缺失时退回到自身的 hashCode
val CART_GIFT_KEY: (CartGiftInfoBinding) -> Any = { cartGift -> cartGift.info?.id ?: cartGift.hashCode() }

val IGNORE_INT_CHANGE: (Int) -> Unit = {}

val IGNORE_BOOLEAN_CHANGE: (Boolean) -> Unit = {}

/**
 * Only the failure's msg is written to the main log, and nothing is rethrown.
 */
val REFRESH_BALANCE_FAILURE_LOGGER: (ApiResource.Failure) -> Unit = {
    LogHub.mainLog.e("刷新余额失败: ${it.msg}")
}
