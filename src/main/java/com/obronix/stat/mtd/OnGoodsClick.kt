/*
 * Describes a recharge-page goods click as a function that writes the event key and two string
 * parameters into the builder it receives.
 */
package com.obronix.stat.mtd

import com.obronix.stat.MtdEventBuilder

/** 充值頁商品點擊事件內容。 */
private class OnGoodsClick(
    private val goodsId: String,
    private val channelId: String,
) : (MtdEventBuilder) -> Unit {
    override fun invoke(builder: MtdEventBuilder) {
        builder.key { "recharge_page_goods_click" }
        builder.addParam { "channel_id" to channelId.toString() }
        builder.addParam { "goods_id" to goodsId.toString() }
    }
}
