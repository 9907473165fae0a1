/*
 * Turns trade and payment-channel actions into analytics events. Each entry point builds one event
 * object from its arguments and hands it straight to sendEvent, keeping no state of its own.
 * launchTrade and launchTradeAlt take the same arguments and fill the same fields; they differ
 * only in sending a TradeEventWithShow or a TradeEventPlain. The @JvmStatic marks let Java callers
 * use them as static methods.
 */
package app.tracking

import app.analytics.dsl.sendEvent
import app.codes.TitleBase

object GoodTradeLauncher {

    @JvmStatic
    fun launchChannel(from: ModuleKind, channelId: String, enabled: Boolean) {
        // Sends one TradeEvent with the source module, channel id and enabled flag; nothing is
        // returned or checked.
        sendEvent(TradeEvent(from, channelId, enabled))
    }

    @JvmStatic
    fun launchTrade(
        tradeGoodType: ProductType,
        category: GoodsCategory?,
        goodId: String,
        goodName: String,
        offerId: String,
        dollars: String,
        amount: String,
        channelId: String,
        showChannel: String,
        fromPage: TitleBase
    ) {
        // Argument and field names differ: amount fills amounts, dollars fills dollarsValue,
        // channelId fills paymentChannelType, and showChannel fills showOrderChannel.
        sendEvent(
            TradeEventWithShow(
                goodsTypeID = tradeGoodType,
                type = category,
                amounts = amount,
                offerID = offerId,
                goodsID = goodId,
                goodsName = goodName,
                dollarsValue = dollars,
                paymentChannelType = channelId,
                fromPage = fromPage,
                showOrderChannel = showChannel
            )
        )
    }

    @JvmStatic
    fun launchTradeAlt(
        tradeGoodType: ProductType,
        category: GoodsCategory?,
        goodId: String,
        goodName: String,
        offerId: String,
        dollars: String,
        amount: String,
        channelId: String,
        showChannel: String,
        fromPage: TitleBase
    ) {
        sendEvent(
            TradeEventPlain(
                goodsTypeID = tradeGoodType,
                type = category,
                amounts = amount,
                offerID = offerId,
                goodsID = goodId,
                goodsName = goodName,
                dollarsValue = dollars,
                paymentChannelType = channelId,
                fromPage = fromPage,
                showOrderChannel = showChannel
            )
        )
    }
}
