/*
 * Names the two panels the invite-code dialog can show; they are Parcelable so a choice can be
 * written to a Parcel.
 */
package com.synomex.feature.main.ui.me.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InviteCodePanelType: Parcelable {

    /**
     * inviteCodeWrite：邀请码填写界面
     */
    @Parcelize
    object InviteCodeWrite : InviteCodePanelType()

    /**
     * bindSuccess：绑定邀请码成功界面
     */
    @Parcelize
    object BindSuccess : InviteCodePanelType()
}
