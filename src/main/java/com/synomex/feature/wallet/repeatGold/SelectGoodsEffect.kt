/*
 * Takes the first gold goods entry of a WalletBean and uses it to fill the coin text and to start
 * a purchase. When the goods description contains "+", it is split into a base amount and an extra
 * amount, which are written into the two state holders. A trade is launched only when both a gold
 * pay channel and a first goods entry exist.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.MutableState
import app.codes.TitleBase
import com.synomex.feature.wallet.model.WalletBean
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.tracking.GoodTradeLauncher
import app.tracking.ProductType

suspend fun selectGoodsEffect(
    good: WalletBean?,
    goodCoin: Ref.ObjectRef<MutableState<String>>,
    goodExternCoin: Ref.ObjectRef<MutableState<String>>
) {
    // If any link in the chain is null, or the list is empty, desc becomes empty and the split
    // below is skipped.
    val desc = good?.walletGoldBean?.value?.list?.firstOrNull()?.goods?.desc ?: ""
    LogHub.defaultLog.d(
        "RepeatBuyGoldPackDialogScreen: select goods$good"
    )
    // For "100+20", the base becomes "100" and the extra "20". For "100+20+5", only the first two
    // parts are used.
    if (desc.contains("+")) {
        val split = desc.split("+")
        goodCoin.element.value = split[0]
        goodExternCoin.element.value = split[1]
    }
    val payChannel = good?.walletChannel?.value?.goldChannel ?: null
    val goldPack = good?.walletGoldBean?.value?.list?.firstOrNull()?.goods ?: null
    if (payChannel != null && goldPack != null) {
        // The price is channelPrice unless it is empty, in which case priceDesc is used instead.
        GoodTradeLauncher.launchTradeAlt(
            productType = ProductType.CoinType.COIN,
            productId = null,
            goodsId = goldPack.goodsId.toString(),
            goodsName = goldPack.desc,
            goodsLogo = "",
            goodsPrice = if (goldPack.channelPrice.isEmpty()) goldPack.priceDesc else goldPack.channelPrice,
            goodsCoin = goldPack.units.toString(),
            payChannelId = payChannel.channelId.toString(),
            addPayMode = "",
            titleGGood = TitleBase.Default
        )
    }
}
