/*
 * Wraps each status value from 1 to 23 in its own singleton subclass of a sealed class, and each
 * one holds its number in code; 0 has no object.
 */
package app.codes

sealed class GiftStatusCode(val code: Int) {
    /**
     * These are plain objects rather than data objects, so toString gives the default class name
     * with a hash, not GiftStatusCode1, and only code carries the number.
     */
    object GiftStatusCode1 : GiftStatusCode(1)
    object GiftStatusCode2 : GiftStatusCode(2)
    object GiftStatusCode3 : GiftStatusCode(3)
    object GiftStatusCode4 : GiftStatusCode(4)
    object GiftStatusCode5 : GiftStatusCode(5)
    object GiftStatusCode6 : GiftStatusCode(6)
    object GiftStatusCode7 : GiftStatusCode(7)
    object GiftStatusCode8 : GiftStatusCode(8)
    object GiftStatusCode9 : GiftStatusCode(9)
    object GiftStatusCode10 : GiftStatusCode(10)
    object GiftStatusCode11 : GiftStatusCode(11)
    object GiftStatusCode12 : GiftStatusCode(12)
    object GiftStatusCode13 : GiftStatusCode(13)
    object GiftStatusCode14 : GiftStatusCode(14)
    object GiftStatusCode15 : GiftStatusCode(15)
    object GiftStatusCode16 : GiftStatusCode(16)
    object GiftStatusCode17 : GiftStatusCode(17)
    object GiftStatusCode18 : GiftStatusCode(18)
    object GiftStatusCode19 : GiftStatusCode(19)
    object GiftStatusCode20 : GiftStatusCode(20)
    object GiftStatusCode21 : GiftStatusCode(21)
    object GiftStatusCode22 : GiftStatusCode(22)
    object GiftStatusCode23 : GiftStatusCode(23)
}
