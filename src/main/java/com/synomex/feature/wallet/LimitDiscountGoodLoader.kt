/*
 * Loads the limited-time discount offer and always stores the raw response in UI state. If the
 * offer should be shown, it looks up the matching billing product, writes a GoodsItem into the
 * shared payOptionBean reference for the caller to read, and starts the countdown.
 */
package com.synomex.feature.wallet

import bean.GoodsItem
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.feature.pay.PayRepository
import app.log.LogHub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * 加载限时折扣商品
 */
internal class LimitDiscountGoodLoader(private val model: WalletViewModel,
                                       private val data: GetLimitDiscountGoodsRspBinding,
                                       private val payOptionBean: Ref.ObjectRef<GoodsItem?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uiState.update { state ->
            state.copy(limitDiscountGood = data)
        }
        // 设置 good 信息
        val productId = data.goodsId
        // A hidden offer stays in state, but the product lookup, payOptionBean and countdown are
        // all skipped.
        if (!data.show()) {
            return
        }
        // A null pair means no billing product matched, so payOptionBean keeps its earlier value
        // and no countdown starts.
        val goodsPair = PayRepository.queryGoods(productId, data.goodsName)
        if (goodsPair != null) {
            val (chanel, good) = goodsPair
            LogHub.priceLog().d("获取价格 addLimitDiscountGood: channelPrice${good.channelPrice} priceDesc ${good.priceDesc} ")
            // The price uses channelPrice unless it is null or empty; in that case it falls back
            // to priceDesc.
            payOptionBean.element = GoodsItem(
                id = chanel.icon,
                price = if (good.channelPrice.isNullOrEmpty()) good.priceDesc else good.channelPrice,
                channel = chanel,
                channelGoods = good,
                limitGood = data
            )
            // 开启倒计时
            model.startCountDown(data.countdown)
        } else {
            LogHub.billingLog().i("谷歌查询 Good 失败 ")
        }
    }
}
