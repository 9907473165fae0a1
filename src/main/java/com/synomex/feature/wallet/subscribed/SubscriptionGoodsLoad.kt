package com.synomex.feature.wallet.subscribed

import app.subscription2.PayChannel
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import libx.android.billing.subscribe.JustProductDetails

// Written from the callers in this folder (the subscription centre's load, list and tabs): members
// the extension files use that no file of the tree holds.

/** The view model's page state, as the extension files update it. */
internal val SubscriptionViewModel.mutableUiState: MutableStateFlow<SubscriptionViewModel.UiState>
    get() = uiState

/**
 * The centre's plans: the subscription goods of source 3 (the subscription centre, as
 * getSubscription asks), then the channels' list; a failed call leaves the page empty.
 */
internal suspend fun SubscriptionViewModel.loadGoldSource() {
    val result = GrpcManager.getPaymentService().getSubscribeGoodsList(3).execute()
    if (result is ApiResource.Success) {
        loadSubscribedGoods(result, result.data.defaultChannelId)
    } else {
        mutableUiState.update { it.copy(pageState = SubscriptionViewModel.PageState.PageStateIdle) }
    }
}

/** Rebuilds the channel list each time the store's product details change (collectLatest's action). */
@Suppress("FunctionName")
internal fun SubscriptionGoodsCollector(
    channelList: List<com.obronix.grpc.model.pay.ChannelSubscribeItemBinding>,
    vm: SubscriptionViewModel,
    defaultChannelId: String,
): suspend (List<JustProductDetails>) -> Unit = { details ->
    vm.buildSubscriptionList(channelList, defaultChannelId, details)
}

/** A channel tab's name: the method's name for a third-party channel, the store's for Google Play. */
val PayChannel.name: String
    get() = when (this) {
        is PayChannel.OtherChannel -> channelNameIn
        is PayChannel.GpChannel -> "Google Play"
    }

/** Selects one channel tab; the others are unselected. */
fun SubscriptionViewModel.selectTab(tab: PayChannel) {
    uiState.value.subscriptionGoodsList.forEach { it.selected.value = it == tab }
}
