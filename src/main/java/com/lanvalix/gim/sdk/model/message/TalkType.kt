/*
 * Assigns integer codes to talk types and looks an entry up from its code.
 */
package com.lanvalix.gim.sdk.model.message

enum class TalkType(val code: Int) {
    Talk_Invalid(0),
    Talk_C2C(1),
    Talk_C2G(2),
    Talk_Live(3),
    UNRECOGNIZED(-1);


    companion object {
        @JvmStatic
        fun fromInt(code: Int): TalkType {
            for (talkType in TalkType.values()) {
                if (talkType.code == code) {
                    return talkType
                }
            }
            // Any code that matches no entry, such as 7, returns Talk_C2C rather than
            // UNRECOGNIZED.
            return Talk_C2C
        }
    }
}
