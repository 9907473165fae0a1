/*
 * Sends the billing SDK's APM events through LibxApmStatEventService, each as an event name plus a
 * map of string values built from the arguments. payTimeStatMap is shared across threads as a
 * synchronized map keyed by order id. In this object only reportApmPayResult reads it, adding the
 * order's recorded step times to the pay_result event. The other methods are stateless one-event
 * senders.
 */
package libx.android.billing.stat

import java.util.Collections
import libx.apm.stat.event.LibxApmStatEventService

/**
 * The billing SDK's APM events (sent through the libx APM event service): opening a pay URL, a
 * pay result, the integrated SDK's readiness, the state of a reported purchase.
 */
object ApmStatInterfaceUtils {
    /**
     * The times of each order's pay steps by step number (1 ordered, 2 paid/delivery requested),
     * keyed by order id.
     */
    val payTimeStatMap: MutableMap<String?, HashMap<Int, Long>> = Collections.synchronizedMap(HashMap())

    /**
     * Numeric arguments are sent as their decimal strings, e.g. channelId 12 becomes "12", and all
     * seven values go into one pay_open_url event.
     */
    fun reportApmOpenUrlResult(channelId: Long, methodId: String, goodsKind: Int, goodsId: String, planId: String, code: Int, msg: String) {
        LibxApmStatEventService.onEvent(
            "pay_open_url",
            mapOf(
                "channel_id" to channelId.toString(),
                "method_id" to methodId,
                "goods_kind" to goodsKind.toString(),
                "goods_id" to goodsId,
                "plan_id" to planId,
                "code" to code.toString(),
                "msg" to msg,
            )
        )
    }

    /**
     * Every argument already arrives as a string and is sent as given, so callers format success,
     * code and cost themselves.
     */
    fun reportApmPayResult(
        orderId: String,
        success: String,
        code: String,
        msg: String,
        goodsType: String,
        channelId: String,
        txId: String,
        goodsId: String,
        goodsName: String,
        purchaseToken: String,
        accountId: String,
        cost: String,
        source: String,
    ) {
        // A missing order, or a missing step in its map, gives "" rather than failing; e.g. an
        // order with only step 1 recorded at 1000 sends order_time "1000" and pay_time "".
        val times = payTimeStatMap[orderId]
        LibxApmStatEventService.onEvent(
            "pay_result",
            mapOf(
                "order_id" to orderId,
                "success" to success,
                "code" to code,
                "msg" to msg,
                "goods_type" to goodsType,
                "channel_id" to channelId,
                "tx_id" to txId,
                "goods_id" to goodsId,
                "goods_name" to goodsName,
                "purchase_token" to purchaseToken,
                "account_id" to accountId,
                "cost" to cost,
                "source" to source,
                "order_time" to (times?.get(1)?.toString() ?: ""),
                "pay_time" to (times?.get(2)?.toString() ?: ""),
            )
        )
    }

    /**
     * Readiness is reported with this SDK's message and the integrated SDK's message as separate
     * values.
     */
    fun reportApmPaySdkIsReady(success: String, sdkMsg: String, thirdPartyMsg: String) {
        LibxApmStatEventService.onEvent(
            "pay_sdk_ready",
            mapOf("success" to success, "sdk_msg" to sdkMsg, "third_party_msg" to thirdPartyMsg)
        )
    }

    fun reportApmPurchaseState(state: String, accountId: String, orderId: String, purchaseToken: String) {
        LibxApmStatEventService.onEvent(
            "pay_purchase_state",
            mapOf("state" to state, "account_id" to accountId, "order_id" to orderId, "purchase_token" to purchaseToken)
        )
    }

    /**
     * host and path are sent apart, so failures can be grouped by endpoint.
     */
    fun reportApmNetworkError(host: String, path: String, msg: String) {
        LibxApmStatEventService.onEvent("pay_network_error", mapOf("host" to host, "path" to path, "msg" to msg))
    }
}
