/*
 * Holds the current limited-time discount item and its countdown text as state flows for a UI to
 * collect. startCountdown stores the item and, if no timer is active, runs a Timer whose ticks
 * rewrite the text and whose finish calls the caller's callback. removeGoodsFromWallet then strips
 * that stored item from the wallet lists and resets it.
 */
package com.synomex.feature.pay.usecase

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.utils.TimeFormatter
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LimitDiscountState {
    private val _countdownText = MutableStateFlow("")
    val countdownTextFlow: StateFlow<String> = _countdownText.asStateFlow()

    private val _goodsInfo = MutableStateFlow(GetLimitDiscountGoodsRspBinding())
    val goodsInfoFlow: StateFlow<GetLimitDiscountGoodsRspBinding> = _goodsInfo.asStateFlow()

    private val _lastUpdateTime = MutableStateFlow(0L)
    val lastUpdateTimeFlow: StateFlow<Long> = _lastUpdateTime.asStateFlow()

    // 倒计时计数器
    internal var countdownTimer: Timer? = null

    fun startCountdown(
        item: GetLimitDiscountGoodsRspBinding,
        offsetMs: Long,
        viewModelScope: CoroutineScope,
        onCompleted: () -> Unit
    ) {
        _goodsInfo.value = item
        // This is set before the offset check, so the time is updated even when the countdown
        // completes at once.
        _lastUpdateTime.value = SystemClock.elapsedRealtime()
        if (offsetMs <= 0) {
            onCompleted.invoke()
            return
        }
        val countdown = _goodsInfo.value.countdown
        // If a timer is still running, the new item is stored but the ticks keep using the old
        // item's countdown, and the text is not reset. A new timer also needs the item's show() to
        // return true.
        if ((countdownTimer == null || countdownTimer?.isRunning == false) && offsetMs > 0 && _goodsInfo.value.show()) {
            // Values under 3600 get a literal "00:" prefix ahead of the formatted duration. Values
            // of 3600 and above are formatted alone.
            val time = if (countdown < 3600) "00:" + TimeFormatter.formatDuration(countdown)
            else {
                TimeFormatter.formatDuration(countdown)
            }
            this._countdownText.value = time
            countdownTimer = Timer(viewModelScope).apply {
                setRepeatTimes(offsetMs)
                // Each tick subtracts the whole seconds of leftOffsetMs from the starting
                // countdown. For example, countdown 3700 and leftOffsetMs 200500 give 3700 - 200 =
                // 3500, which takes the "00:" branch. A negative result blanks the text.
                onTick = { leftOffsetMs ->
                    val leftCountDown = countdown - leftOffsetMs / 1000
                    // 只在还有剩余时间时更新
                    val td = if (leftCountDown >= 0) {
                        // 小于一小时只显示分秒，大于一小时显示时分秒
                        if (leftCountDown < 3600) {
                            "00:" + TimeFormatter.formatDuration(leftCountDown)
                        } else {
                            TimeFormatter.formatDuration(leftCountDown)
                        }
                    } else {
                        ""
                    }
                    this@LimitDiscountState._countdownText.value =
                        td
                }
                onFinish = { onCompleted() }
                onCancel = {
                }
            }
            countdownTimer?.start()
        }
    }

    /**
     * 根据商品ID从钱包列表中删除对应的商品，并清理限时折扣商品数据
     * 业务关联项：钱包列表商品数据
     */
    fun removeGoodsFromWallet(
        walletBeanList: MutableList<WalletBean>,
    ) {
        // 当前生效的折扣商品
        val goods = _goodsInfo.value
        // Only the first entry per wallet whose goodsId matches is removed, and the list is
        // changed in place.
        walletBeanList.forEach { wallet ->
            val goodsList = wallet.walletGoldBean.value.goodsList
            if (goodsList.isNotEmpty() && goodsList.any { it.goods.goodsId == goods.goodsId }) {
                // 再找出来删除
                goodsList.firstOrNull { it.goods.goodsId == goods.goodsId }
                    ?.let { goodsToRemove ->
                        goodsList.remove(goodsToRemove)
                    }
            }
        }

        // 清除流数据
        this._goodsInfo.value =
            goods.copy (countdown = 0, goodsId = 0)
    }
}
