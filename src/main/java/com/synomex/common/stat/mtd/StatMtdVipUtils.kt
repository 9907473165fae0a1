/*
 * Builds and sends two events through onMtdEvent: a click on the VIP purchase second-confirmation
 * dialog and the showing of a VIP discount card. Every parameter is sent as a string.
 */
package com.synomex.common.stat.mtd

import com.synomex.feature.wallet.BuyVipSource

object StatMtdVipUtils : MtdEventHost {
    fun onVipConfirmClick(source: BuyVipSource, isSure: Boolean) {
        onMtdEvent {
            key { "user_vip_second_confirm_click" }
            addParam { "source" to source.code.toString() }
            // The Boolean is sent as "1" for true and "0" for false.
            addParam { "is_sure" to if (isSure) "1" else "0" }
        }
    }

    fun onVipDiscountShow(
        source: VipDiscountEnterSource,
        cid: String?,
        vid: Int?,
        type: Int?
    ) {
        onMtdEvent {
            key { "activity_vip_activity_card_show" }
            addParam { "source" to source.code.toString() }
            // A null cid, vid or type is left out of the event entirely rather than sent as an
            // empty value.
            cid?.let { addParam { "cid" to it } }
            vid?.let { addParam { "vid" to it.toString() } }
            type?.let { addParam { "type" to it.toString() } }
        }
    }


    /**
     * Each entry's code is what onVipDiscountShow sends as the source parameter. For example,
     * Wallet is sent as "4".
     */
    enum class VipDiscountEnterSource(val code: Int) {
        INITIATIVE(1),              // 主动
        BALANCE_NOT_ENOUGH(2),      // 余额不足拉起
        BALANCE_ENOUGH(3),
        Wallet(4),
        Me(5),
        ;

        companion object {
            // Falls back to INITIATIVE for unknown codes
            fun fromCode(code: Int): VipDiscountEnterSource =
                VipDiscountEnterSource.entries.firstOrNull { it.code == code } ?: INITIATIVE
        }
    }
}
