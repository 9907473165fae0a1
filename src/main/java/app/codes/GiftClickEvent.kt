/*
 * Names four gift click events as data objects carrying the codes 0 through 3.
 */
package app.codes

sealed class GiftClickEvent(val code: Int) {
    data object GiftPanelShow : GiftClickEvent(0);
    data object ClickGift : GiftClickEvent(1);
    data object ClickGiftSend : GiftClickEvent(2);
    data object ClickBalanceUnEnough : GiftClickEvent(3);
}
