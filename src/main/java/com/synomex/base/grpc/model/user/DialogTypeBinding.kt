/*
 * Gives each dialog kind a fixed integer code and maps codes back to constants.
 */
package com.synomex.base.grpc.model.user

enum class DialogTypeBinding(val value: Int) {
    DIALOG_TYPE_UNKNOWN(0),
    DIALOG_TYPE_FIRST_RECHARGE(1),
    DIALOG_TYPE_RECHARGE_DISCOUNT(2),
    DIALOG_TYPE_BUY_VIDEO(3),
    DIALOG_TYPE_BUY_VIP(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): DialogTypeBinding? = lookup(value)

        /**
         * Codes outside 0 to 4, such as 5 or -1, yield null rather than DIALOG_TYPE_UNKNOWN.
         */
        fun lookup(i: Int): DialogTypeBinding? = when (i) {
            0 -> DialogTypeBinding.DIALOG_TYPE_UNKNOWN
            1 -> DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE
            2 -> DialogTypeBinding.DIALOG_TYPE_RECHARGE_DISCOUNT
            3 -> DialogTypeBinding.DIALOG_TYPE_BUY_VIDEO
            4 -> DialogTypeBinding.DIALOG_TYPE_BUY_VIP
            else -> null
        }
    }
}
