/*
 * Fills the goods-shown report. invoke sets the event name and then passes the goods fields to
 * tradeGoodsParams in TradeEventWithShow.kt, so the shown and bought reports carry the same goods
 * params.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.TitleBase

/** The "trade_goods_show" report: goods are shown on a pay page (no show channel). */
class TradeEventPlain(
    val goodsTypeID: ProductType,
    val type: GoodsCategory?,
    val amounts: String,
    val offerID: String,
    val goodsID: String,
    val goodsName: String,
    val dollarsValue: String,
    val paymentChannelType: String,
    val fromPage: TitleBase,
    val showOrderChannel: String,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
        o.setEventName { "trade_goods_show" }
        // The name is set first, and the shared goods params follow it.
        tradeGoodsParams(o, goodsTypeID, type, amounts, offerID, goodsID, goodsName, dollarsValue, paymentChannelType, fromPage)
    }
}
