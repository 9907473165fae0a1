package com.obronix.stat.bean

// Written from its callers: the tree holds no TradeWalletPageSource. The cases are those that the
// wallet and diamond pages map each RechargeFrom to; the tree gives no codes, so the numbers (0-5, in
// the order below) are this build's. The code is sent as the "source" of trade_wallet_page_detail.

/** Where a wallet or diamond page was opened from. */
sealed class TradeWalletPageSource(val source: Int) {
    fun value(): Int = source

    object Other : TradeWalletPageSource(0)
    object MyScreenPage : TradeWalletPageSource(1)
    object H5ScreenPage : TradeWalletPageSource(2)
    object RoomGiftBalanceUnEnough : TradeWalletPageSource(3)
    object RoomPacketBalanceUnEnough : TradeWalletPageSource(4)
    object RoomBalance : TradeWalletPageSource(5)
}
