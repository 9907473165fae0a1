/*
 * Shows the wallet's purchase options from the view model's UI state. It takes the selected wallet
 * channel's subscription items and gold goods. If the selected channel has none, it uses the first
 * channel that matches by id. viewModel.loadCount decides which of the two sections render. Taps
 * go back to the view model, either as BuySubscriptionEvent or through GoodsSelectAction.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.codes.TitleBase
import app.log.LogHub

import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.pay.widget.CoinItemCard
import com.synomex.feature.pay.widget.GradientBanner
import com.synomex.feature.pay.widget.PayEmptyState
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.ProductDetailsSelfType

import mapping.ChannelIdMapper

@Composable
fun WalletGoodShow(viewModel: WalletViewModelRefactored) {
    // collectAsStateWithLifecycle only collects while the lifecycle is active, and each new
    // uiState recomposes this function.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val walletBeanList = uiState.walletBeanList
    // selectBean is the first bean whose channel's beSelect flag is true, or null if none is
    // flagged. When it is null, both lists below go straight to their fallback branch.
    val selectBean = walletBeanList.find {
        it.walletChannel.value.beSelect.value
    }
    // Keyed on selectBean, so the log runs on entry and again only when the selected bean changes
    // by equality.
    LaunchedEffect(selectBean) {
        LogHub.instance().d("WalletGoodShow: $selectBean")
    }
    // Fall back to the first channel whose gold or subscription channel id is 2 or 5
    val goodsList =
        (selectBean?.walletGoldBean?.value?.goodsList
            ?: SnapshotStateList())
            .ifEmpty {
                // A missing gold channel counts as id 0, which sends the bean on to the
                // subscription check. The gold id is compared raw, while the subscription id goes
                // through ChannelIdMapper.channelIdOf first.
                walletBeanList.find { bean ->
                    val id = bean.walletChannel.value.goldChannel?.channelId ?: 0L
                    if (id == 2L || id == 5L) {
                        true
                    } else {
                        val subscriptionId = ChannelIdMapper.channelIdOf(bean.walletChannel.value.subscriptionChannel?.channelId)
                        subscriptionId == 2L || subscriptionId == 5L
                    }
                }
                    ?.walletGoldBean?.value?.goodsList
                    ?: SnapshotStateList()
            }

    // This uses the same fallback match as goodsList, written out a second time, so any change to
    // the matching ids must be made in both places.
    val unfilteredSubscriptionGoods = (selectBean?.subscriptionBean?.value?.items ?: SnapshotStateList())
        .ifEmpty {
            walletBeanList.find { bean ->
                val id = bean.walletChannel.value.goldChannel?.channelId ?: 0L
                if (id == 2L || id == 5L) {
                    true
                } else {
                    val subscriptionId = ChannelIdMapper.channelIdOf(bean.walletChannel.value.subscriptionChannel?.channelId)
                    subscriptionId == 2L || subscriptionId == 5L
                }
            }
                ?.subscriptionBean?.value?.items
                ?: SnapshotStateList()
        }

    // Calling toString on a nullable Long gives "null" when nothing is selected. This string is
    // passed to every card below as its channel or entrance.
    val sourceChannel = selectBean?.walletChannel?.value?.goldChannel?.channelId.toString()

    LaunchedEffect(unfilteredSubscriptionGoods) {
        LogHub.instance().d("WalletGoodShow: $unfilteredSubscriptionGoods")
    }
    Spacer(modifier = Modifier.height(16.dp))
    // loadCount 0 shows both sections, 1 shows only subscriptions, 2 shows only coin packages, and
    // 3 shows both with subscriptions filtered.
    if (viewModel.loadCount == 0 || viewModel.loadCount == 1 || viewModel.loadCount == 3) {
        val subscriptionGoodsList = when (viewModel.loadCount) {
            3 -> {
                // With loadCount 3, only items of type Gold stay. For example, three items of
                // which one is Gold leave a one-item list.
                unfilteredSubscriptionGoods.filter {
                    it.productDetailsSelfType == ProductDetailsSelfType.Gold
                }
            }

            else -> {
                unfilteredSubscriptionGoods
            }
        }
        // An empty list shows PayEmptyState in place of the section title and cards.
        if (subscriptionGoodsList.isEmpty()) {
            PayEmptyState()
        } else {
            Text(
                text = stringResource(R.string.wallet_tab_self),
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(R.color.cl_D7D7D7),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
            )
            Column(
                Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (subscriptionGoodsList.isEmpty()) {
                    PayEmptyState()
                } else {
                    // Items with activityType 1 render as PackItemCard. Every other item renders
                    // as SubscribeItemCard, which is always passed selected = true.
                    subscriptionGoodsList.forEachIndexed { index, item ->
                        if (item.goodsInfoItem.activityType == 1) {
                            // The remembered click lambda is keyed only on viewModel. It gets the
                            // clicked item as its argument, so it captures nothing from this loop
                            // iteration.
                            PackItemCard(
                                item = item,
                                channelId = sourceChannel,
                                highlighted = false,
                                onClick = remember(viewModel) { { viewModel.sendEvent(WalletViewModelRefactored.WalletEvent.BuySubscriptionEvent(it)) } }
                            )
                        } else {
                            SubscribeItemCard(
                                selected = true,
                                item = item,
                                showChannel = sourceChannel,
                                onSelect = remember(viewModel) { { viewModel.sendEvent(WalletViewModelRefactored.WalletEvent.BuySubscriptionEvent(it)) } }
                            )
                        }
                        // Spacing goes between cards only, not after the last one.
                        if (index != subscriptionGoodsList.size - 1) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
    // loadCount values 0, 2 and 3 show the coin-package section.
    if (viewModel.loadCount == 0 || viewModel.loadCount == 2 || viewModel.loadCount == 3) {
        Text(
            text = stringResource(R.string.pay_text_choose_coin_package),
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(R.color.cl_D7D7D7),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The banner and its trailing spacer appear only when uiState.goldMerchantBanner has
        // entries.
        if (uiState.goldMerchantBanner.isNotEmpty()) {
            WalletBanner(
                modifier = Modifier.padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(8.dp)),
                imageUrlList = uiState.goldMerchantBanner
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (goodsList.isEmpty()) {
            PayEmptyState()
        } else {
            // With maxItemsInEachRow 2 and weight(1f) on each box, every card takes half the row
            // width.
            FlowRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                maxItemsInEachRow = 2,
            ) {
                goodsList.forEachIndexed { index, coinPackageItem ->
                    coinPackageItem.channel?.let {
                        Box(modifier = Modifier.weight(1f)) {
                            // Cards use TitleK styling when the recharge source is
                            // PayWallAllViewForWallet, and TitleC styling otherwise.
                            val titleStyle = if (uiState.from is RechargeFrom.PayWallAllViewForWallet) {
                                TitleBase.TitleK.Default
                            } else TitleBase.TitleC.Default
                            CoinItemCard(
                                modifier = Modifier,
                                goods = coinPackageItem.goods,
                                coinNum = coinPackageItem.channel.channelId,
                                isSelectedItem = coinPackageItem.beSelect.value,
                                fromPage = titleStyle,
                                payEntrance = sourceChannel,
                                onClick = remember(viewModel, coinPackageItem.channel, goodsList, index) {
                                    // The action is rebuilt only when the view model, channel,
                                    // list or index changes, so the card keeps the same onClick
                                    // across unrelated recompositions.
                                    GoodsSelectAction(
                                        viewModel,
                                        coinPackageItem.channel,
                                        goodsList,
                                        index
                                    )
                                }
                            )
                            // The discount badge sits at the card's top-end corner and shows only
                            // when the binding exists and its show() returns true.
                            // uiState.countDownText is passed along with it.
                            if (coinPackageItem.discountGoodsRspBinding != null && coinPackageItem.discountGoodsRspBinding?.show() == true) {
                                GradientBanner(
                                    modifier = Modifier.align(Alignment.TopEnd),
                                    text = coinPackageItem.discountGoodsRspBinding?.goodsDiscount
                                        ?: "",
                                    text1 = uiState.countDownText
                                )
                            }
                        }
                    }
                }
                // An odd item count gets a weighted spacer in the last row's empty slot, so the
                // final card stays half width. For example, five goods give rows of 2, 2, and 1
                // plus the spacer.
                if (goodsList.size % 2 == 1) {
                    Spacer(modifier = Modifier.fillMaxWidth(1f).weight(1f))
                }
            }
        }
    }
}
