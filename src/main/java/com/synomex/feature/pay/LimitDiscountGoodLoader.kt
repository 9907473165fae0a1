/*
 * Applies a limited-discount goods response inside a coroutine. It stores the response and a
 * timestamp in UI state. When the response is to be shown, it looks up the matching channel and
 * goods, writes a GoodsItem into the Ref supplied by the caller, and starts the countdown.
 */
package com.synomex.feature.pay

import android.os.SystemClock

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import app.log.LogHub
import bean.GoodsItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LimitDiscountGoodLoader(
    private val viewModel: PayWallViewModel,
    private val data: GetLimitDiscountGoodsRspBinding,
    private val payOptionBean: Ref.ObjectRef<GoodsItem?>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The update runs before the show check, so a hidden offer still records the response and
        // the elapsed-realtime timestamp.
        viewModel._uiState.update { it.copy(rspLimitDiscountGoodsBean = data, s2sSystem = SystemClock.elapsedRealtime()) }
        val goodsId = data.goodsId
        if (!data.show()) return
        val findGoodsChannel = PayRepository.findGoodsChannel(goodsId, data.goodsName)
        if (findGoodsChannel != null) {
            payOptionBean.element = GoodsItem(
                channelIcon = findGoodsChannel.first.icon,
                totalD = findGoodsChannel.second.run {
                    LogHub.priceLogger().d("获取价格 addLimitDiscountGood: channelPrice$channelPrice priceDesc $priceDesc ")
                    // Uses the price description when the channel price is null or empty.
                    if (channelPrice.isNullOrEmpty()) priceDesc else channelPrice
                },
                pChannel = findGoodsChannel.first,
                pGoods = findGoodsChannel.second,
                rspLimitDiscountGoodsBean = data,
            )
            // The countdown starts only when a matching channel was found.
            viewModel.startLimitCountdown(data.countdown)
        } else {
            LogHub.payLogger().i("谷歌查询 Good 失败 ")
        }
    }
}
