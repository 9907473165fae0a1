/*
 * After a fixed 50-second wait, shows the invite-to-agency bubble, but only when the account's
 * user info passes UserInfoUtils.hasUserTag2Info.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
import app.user.util.UserInfoUtils
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.delay

private suspend fun RoomViewModel.scheduleInviteBubbleDisplay() {
    //展示邀请代理的气泡
    delay(50 * 1000L)
    if (UserInfoUtils.hasUserTag2Info(AccountManager.getAccount().getUserInfo())) {
        LogHub.log.d("showInviteToAgencyBubble true")
        showInviteToAgencyBubble(true)
    }
}
