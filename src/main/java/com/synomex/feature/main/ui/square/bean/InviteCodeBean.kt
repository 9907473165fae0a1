/*
 * Invite-code settings; the feature is open only when switch is exactly the string "1".
 */
package com.synomex.feature.main.ui.square.bean

import com.zalrimex.utils.INoProguard

data class InviteCodeBean(
    val switch: String, //0不开启 1开启
    val reward_amount: String
) : INoProguard {

    fun isOpen(): Boolean {
        return switch == "1"
    }
}
