/*
 * Handles a tap on a wallet good. The purchase event is sent to the view model first. Then the
 * good at index in goodsList becomes the only selected good of the wallet that holds it, and that
 * wallet's subscription items are deselected.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.DefGoodDetail
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * 商品选择处理器
 *
 * 发送购买事件，并在所属钱包通道中标记选中商品
 */
internal class GoodsSelectAction(
    private val viewModel: WalletViewModelRefactored,
    private val channel: PChannel,
    private val goodsList: SnapshotStateList<DefGoodDetail>,
    private val index: Int
) : (Goods) -> Unit {

    override fun invoke(goods: Goods) {
        viewModel.sendEvent(
            WalletViewModelRefactored.WalletEvent.BuyGoodEvent(
                goods, channel
            )
        )
        // index must lie within goodsList or this throws. The lookup uses equality, so the first
        // wallet holding an equal good wins; if no wallet holds one, no selection flag changes.
        val selectedGoods = goodsList[index]
        // 查找包含该商品的钱包通道
        val selectedWallet = viewModel.uiState.value.walletBeanList.find { walletBean ->
            walletBean.walletGoldBean.value.goodsList.any { channelGood -> channelGood == selectedGoods }
        }
        selectedWallet?.also { wallet ->
            wallet.walletGoldBean.value.goodsList.forEach { channelGood ->
                channelGood.beSelect.value = channelGood == selectedGoods
            }
            wallet.subscriptionBean.value.items.forEach { stageChannel ->
                stageChannel.beSelect.value = false
            }
        }
    }
}
