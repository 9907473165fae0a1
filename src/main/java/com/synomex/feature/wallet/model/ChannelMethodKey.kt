package com.synomex.feature.wallet.model

import libx.android.billing.base.model.api.PChannel

/**
 * A subscription channel's pay method, as the server lists it (channel id, method id and how it shows).
 */
data class ChannelMethodKey(
    val channelId: String,
    val methodId: String,
    val name: String,
    val desc: String,
    val icon: String,
)

/**
 * The wallet channel is the given subscription channel method, or the gold channel with that id and method.
 */
fun WalletChannel.matches(channelMethodKey: ChannelMethodKey): Boolean =
    (subscriptionChannel?.channelId == channelMethodKey.channelId && subscriptionChannel?.methodId == channelMethodKey.methodId) ||
        (goldChannel?.channelId.toString() == channelMethodKey.channelId && goldChannel?.methodId == channelMethodKey.methodId)

/**
 * The wallet channel is the given gold channel, or the subscription channel with that id and method.
 */
fun WalletChannel.isSubChannel(pChannel: PChannel): Boolean =
    (subscriptionChannel?.channelId == pChannel.channelId.toString() && subscriptionChannel?.methodId == pChannel.methodId) ||
        (goldChannel?.channelId == pChannel.channelId && goldChannel?.methodId == pChannel.methodId)

/**
 * A channel the pay platform gives a discount shows the "+N%" bonus of its goods.
 */
fun isBonusTagChannel(pChannel: PChannel): Boolean = pChannel.discount.isNotEmpty()

/**
 * The "+N%" tag shows on a subscription-only channel, or on a gold channel that shows bonus tags.
 */
fun WalletChannel.canShowDiscountTag(): Boolean = goldChannel?.let { isBonusTagChannel(it) } ?: true
