package wallet

// Written from its callers: the tree holds no TradeAction. It is the "action" of the
// trade_wallet_page_detail report (StatMtdWalletUtils); the wallet sends it with code 0 when the page
// is shown (its TradeWalletShowEvent(0, source, payload)).

/** What happened on the wallet page. */
sealed class TradeAction(private val code: Int) {
    fun value(): Int = code

    /** The wallet page was shown. */
    object Show : TradeAction(0)
}
