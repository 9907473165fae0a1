/*
 * Lists the dialog kinds, each with the integer code it carries. fromValue maps codes 0 through 4
 * back to their constants.
 */
package com.obronix.grpc.model.user

enum class DialogTypeBinding(val value: Int) {
    /** 0x00 未知 */
    DIALOG_TYPE_UNKNOWN(0),

    /** 0x01 首充弹窗 */
    DIALOG_TYPE_FIRST_RECHARGE(1),

    /** 0x02 充值优惠弹窗 */
    DIALOG_TYPE_RECHARGE_DISCOUNT(2),

    /** 0x03 购买视频弹窗 */
    DIALOG_TYPE_BUY_VIDEO(3),

    /** 0x04 购买VIP弹窗 */
    DIALOG_TYPE_BUY_VIP(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): DialogTypeBinding? {
            // For example, fromValue(3) gives DIALOG_TYPE_BUY_VIDEO, and any code outside 0..4,
            // such as 5 or -1, gives null.
            return when (value) {
                0 -> DIALOG_TYPE_UNKNOWN
                1 -> DIALOG_TYPE_FIRST_RECHARGE
                2 -> DIALOG_TYPE_RECHARGE_DISCOUNT
                3 -> DIALOG_TYPE_BUY_VIDEO
                4 -> DIALOG_TYPE_BUY_VIP
                else -> null
            }
        }
    }
}
