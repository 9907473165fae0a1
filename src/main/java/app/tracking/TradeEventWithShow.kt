/*
 * Fills the goods-bought report and holds the goods params it shares with the goods-shown report.
 * invoke sets the name, adds the shared params through tradeGoodsParams, and then adds the show
 * channel. tradeGoodsParams adds each goods field in turn, some as key-value lambdas and some
 * through mapper objects built with a kind number.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.TitleBase

/** The "trade_goods_click" report: goods are bought from a pay page. */
class TradeEventWithShow(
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
        o.setEventName { "trade_goods_click" }
        tradeGoodsParams(o, goodsTypeID, type, amounts, offerID, goodsID, goodsName, dollarsValue, paymentChannelType, fromPage)
        // Only this report adds the show channel, and it comes after the shared params.
        o.addParam(TypeParamMapper(showOrderChannel, 2))
    }
}

/** The goods params that the trade_goods reports share; a null category sends no "type". */
internal fun tradeGoodsParams(
    o: EventBuilder,
    goodsTypeID: ProductType,
    type: GoodsCategory?,
    amounts: String,
    offerID: String,
    goodsID: String,
    goodsName: String,
    dollarsValue: String,
    paymentChannelType: String,
    fromPage: TitleBase,
) {
    o.addParam { "goods_type" to goodsTypeID.code }
    // For example, SecondGoodsCategory gives the string "2".
    o.addParam { "type" to type?.code?.toString() }
    o.addParam(AmountParamMapper(amounts, 3))
    o.addParam(StringParamBuilder(offerID, 3))
    o.addParam(PkgParamMapper(goodsID, 2))
    o.addParam(StringKeyParamAdder(goodsName, 3))
    o.addParam(TypeGiftParamAdder(dollarsValue, 2))
    o.addParam { "channel_id" to paymentChannelType }
    o.addParam { "from_page" to fromPage.title }
}
