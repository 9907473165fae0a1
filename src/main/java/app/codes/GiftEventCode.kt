/*
 * Gives a fixed set of integer codes as singleton objects of one sealed class. Because the class
 * is sealed, a when over GiftEventCode can list every case without an else branch.
 */
package app.codes

sealed class GiftEventCode(val code: Int) {
    /**
     * The codes are not contiguous: 1, 2, 4, 9, 12 and 18 to 21 have no object, so a raw Int with
     * one of those values matches nothing here.
     */
    object GiftEventCode0 : GiftEventCode(0)
    object GiftEventCode3 : GiftEventCode(3)
    object GiftEventCode5 : GiftEventCode(5)
    object GiftEventCode6 : GiftEventCode(6)
    object GiftEventCode7 : GiftEventCode(7)
    object GiftEventCode8 : GiftEventCode(8)
    object GiftEventCode10 : GiftEventCode(10)
    object GiftEventCode11 : GiftEventCode(11)
    object GiftEventCode13 : GiftEventCode(13)
    object GiftEventCode14 : GiftEventCode(14)
    object GiftEventCode15 : GiftEventCode(15)
    object GiftEventCode16 : GiftEventCode(16)
    object GiftEventCode17 : GiftEventCode(17)
    object GiftEventCode22 : GiftEventCode(22)
    object GiftEventCode23 : GiftEventCode(23)
    object GiftEventCode24 : GiftEventCode(24)
    object GiftEventCode25 : GiftEventCode(25)
    object GiftEventCode26 : GiftEventCode(26)
    object GiftEventCode27 : GiftEventCode(27)
    object GiftEventCode28 : GiftEventCode(28)
}
