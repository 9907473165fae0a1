/*
 * Names three send scopes as data objects with the codes 0, 1 and 2.
 */
package app.codes

sealed class SendGiftScope(val code: Int) {
    data object NormalSendGift : SendGiftScope(0);
    data object AllMicSendGift : SendGiftScope(1);
    data object AllRoomSendGift : SendGiftScope(2);
}
