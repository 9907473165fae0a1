/*
 * Applies a limit-discount goods response to a RepeatBuyGoldViewModel: it stores the response in
 * the UI state and may start a countdown timer that rewrites countDownText on each tick. It then
 * looks up goods for channel ID 2 (the GP channel) and for the first other channel in two parallel
 * coroutines on the given scope, and invoke suspends until both finish. Each successful lookup
 * appends a WalletBean to the shared walletBeanList and re-sorts it by priority, so GP (0) sits
 * before third-party (1) whichever finishes first. If neither adds anything and the list size is
 * unchanged, CloseDialog is sent.
 */
package com.synomex.feature.wallet.repeatGold

import mapping.ChannelIdMapper
import app.log.LogHub
import com.obronix.grpc.model.pay.TriggerLimitDiscountGoodsRspBinding
import com.synomex.base.utils.TimeFormatter
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.DefGoodDetail
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.model.WalletChannel
import com.synomex.feature.wallet.model.WalletListState
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldViewModel.UiEvent
import com.synomex.util.Timer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sorts by ascending channel priority; sortWith on a MutableList is stable, so equal priorities
 * keep their insertion order.
 */
private val WALLET_LIST_COMPARATOR = compareBy<WalletBean> { it.walletChannel.value.priority }

/**
 * Holds the view model whose state it mutates and the response to apply; calling the instance with
 * a scope runs the whole flow.
 */
internal class GetStayGoodsInfoLambda(
    private val model: RepeatBuyGoldViewModel,
    private val limitDiscountGood: TriggerLimitDiscountGoodsRspBinding
) {
    /*--------------------- 核心方法-----------------------*/
    /**
     * 获取限时折扣商品信息
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val logger = LogHub.getDefaultLog()

        // The response must be in uiState before the timer check, because that check reads
        // limitDiscountGood.show() from uiState rather than from the constructor field.
        model.uiState.update { it.copy(limitDiscountGood = limitDiscountGood) }
        // 只有存在有效商品ID时才处理倒计时
        if (limitDiscountGood.channelGoodsList.any { it.goodsId != 0 }) {
            // If no binding has a nonzero goodsId, the countdown is skipped entirely, but the
            // channel lookups below still run.
            val countdown = limitDiscountGood.countdown
            // A zero or negative countdown sends CountdownExpired at once and never creates a
            // timer.
            if (countdown <= 0) {
                model.sendUiEvent(UiEvent.CountdownExpired)
            } else {
                var countDownText = TimeFormatter.formatDuration(countdown)
                // Values below 3600, e.g. 125, get "00:" prepended to whatever formatDuration
                // returns; 3600 and above are shown as returned.
                if (countdown < 3600) {
                    countDownText = "00:$countDownText"
                }

                model.uiState.update { it.copy(countDownText = countDownText) }

                // 启动倒计时只需在触发一次时执行
                if ((model.countDownTimer?.isRunning != true)
                    && countdown > 0
                    && model.uiState.value.limitDiscountGood.show()
                ) {
                    // The timer uses viewModelScope, not the scope passed in, so it keeps ticking
                    // after this call returns.
                    val timer = Timer(model.viewModelScope).apply {
                        setRepeatTimes(countdown)
                        // Each tick recomputes remaining as countdown minus tick; e.g. countdown
                        // 4000 at tick 500 gives 3500, which is below 3600 and gets the "00:"
                        // prefix.
                        onTick = { tick ->
                            val remaining = countdown - tick
                            val text = TimeFormatter.formatDuration(remaining)
                            model.uiState.update {
                                it.copy(countDownText = if (remaining < 3600) "00:$text" else text)
                            }
                        }
                        onCompleted = { model.sendUiEvent(UiEvent.CountdownExpired) }
                        onCancel = { model.viewModelScope.launch { LaunchCountDownLambda()(this) } }
                    }
                    // Keeping the timer on the model is what lets the isRunning check on later
                    // calls see it.
                    model.countDownTimer = timer
                    timer.start()
                }
            }
        }

        // 并行处理不同支付渠道的数据
        val originalWalletBeanListSize = model.uiState.value.walletBeanList.size
        // True only when every binding has the same goodsDiscount: {"20%","20%"} gives a set of
        // size 1, so true; {"20%","30%"} gives false; an empty list gives size 0, so false.
        val goodsTagVisible = limitDiscountGood.channelGoodsList
            .map { it.goodsDiscount }
            .toSet()
            .size == 1
        // 使用 async 并行：GP渠道与第三方渠道
        val gpDeferred = scope.async {
            processGooglePlayChannel(
                limitDiscountGood = limitDiscountGood,
                goodsTagVisible = goodsTagVisible
            )
        }
        val thirdPartyDeferred = scope.async {
            processThirdPartyChannel(
                limitDiscountGood = limitDiscountGood,
                goodsTagVisible = goodsTagVisible
            )
        }
        // Results come back in argument order, GP first. If either lookup throws, awaitAll throws
        // and the close check below is never reached.
        val (isAddTrue, isOneTrue) = awaitAll(gpDeferred, thirdPartyDeferred)
        logger.d("getStayGoodsInfo: GP渠道添加=$isAddTrue, 三方渠道添加=$isOneTrue, 列表大小=${model.uiState.value.walletBeanList.size}")
        // The size check keeps the dialog open if beans reached the list some other way during the
        // wait.
        if (!isAddTrue && !isOneTrue && model.uiState.value.walletBeanList.size == originalWalletBeanListSize) {
            logger.d("getStayGoodsInfo: 两个回调都完成但没有数据，关闭弹窗")
            model.sendUiEvent(UiEvent.CloseDialog)
        }
    }

    /**
     * Takes the first binding whose mapped channel ID is 2 and returns false when there is none or
     * getGpGoods returns null.
     */
    private suspend fun processGooglePlayChannel(
        limitDiscountGood: TriggerLimitDiscountGoodsRspBinding,
        goodsTagVisible: Boolean
    ): Boolean {
        var added = false
        // 渠道ID为2的是GP渠道
        val binding = limitDiscountGood.channelGoodsList.firstOrNull {
            ChannelIdMapper.toLong(it.channelId) == 2L
        } ?: return added
        // Requests the summed amount, e.g. limitAmount 100 plus normalAmount 20 gives 120.
        val amount = binding.limitAmount + binding.normalAmount
        val result = PayFacade.paymentCoreRepository.getGpGoods(binding.goodsId, amount, binding.goodsName)
        if (result != null) {
            val (channel, goods) = result
            // The tag is blank whenever channels show different discounts.
            val tag = mutableStateOf(if (goodsTagVisible) binding.goodsDiscount else "")
            // The GP entry starts selected; the third-party entry starts unselected.
            val selected = mutableStateOf(true)
            val walletChannel = mutableStateOf(
                WalletChannel(channel = channel, isSelected = selected, priority = 0, tag = tag)
            )
            val goodsList = mutableStateListOf(DefGoodDetail(goods, channel))
            val listState = mutableStateOf<WalletListState>(WalletListState.Success(goodsList))
            val walletBean = WalletBean(walletChannel, listState)
            // Adds to the SnapshotStateList held by the current UiState in place, without
            // uiState.update, so the change reaches observers through the list itself.
            model.uiState.value.walletBeanList.add(walletBean)
            val walletBeanList = model.uiState.value.walletBeanList
            if (walletBeanList.size > 1) {
                walletBeanList.sortWith(WALLET_LIST_COMPARATOR)
            }
            added = true
            LogHub.getDefaultLog().d("getStayGoodsInfo: GP渠道添加成功")
        }
        return added
    }

    /**
     * Uses only the first binding whose channel ID is not 2; any further non-GP bindings are
     * ignored.
     */
    private suspend fun processThirdPartyChannel(
        limitDiscountGood: TriggerLimitDiscountGoodsRspBinding,
        goodsTagVisible: Boolean
    ): Boolean {
        var added = false
        val binding = limitDiscountGood.channelGoodsList
            .filter { ChannelIdMapper.toLong(it.channelId) != 2L }
            .firstOrNull() ?: return added
        LogHub.getDefaultLog().d("PaymentCoreRepository 三方 ")
        // Passes the mapped channel ID, methodId, an empty string and goodsId; a null result
        // leaves the list untouched and returns false.
        val result = PayFacade.paymentCoreRepository.getThirdPartyGoods(
            ChannelIdMapper.toLong(binding.channelId),
            binding.methodId,
            "",
            binding.goodsId
        )
        if (result != null) {
            val (channel, goods) = result
            val tag = mutableStateOf(if (goodsTagVisible) binding.goodsDiscount else "")
            val selected = mutableStateOf(false)
            val walletChannel = mutableStateOf(
                WalletChannel(channel = channel, isSelected = selected, priority = 1, tag = tag)
            )
            val goodsList = mutableStateListOf(DefGoodDetail(goods, channel))
            val listState = mutableStateOf<WalletListState>(WalletListState.Success(goodsList))
            val walletBean = WalletBean(walletChannel, listState)
            model.uiState.value.walletBeanList.add(walletBean)
            val walletBeanList = model.uiState.value.walletBeanList
            if (walletBeanList.size > 1) {
                walletBeanList.sortWith(WALLET_LIST_COMPARATOR)
            }
            added = true
            LogHub.getDefaultLog().d("getStayGoodsInfo: 三方渠道添加成功")
        }
        return added
    }
}
