package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * A user's info line under the name in a user list (the PK invite list's rows; in no file under this form): the
 * wealth level, the built LevelBadge, as the mini card's tag row shows it. The fans and world-tab marks that
 * showFans/showWorldTab ask for are in no user model here.
 */
@Composable
fun AudioUserInfo(userInfo: AudioUserInfoBinding, showFans: Boolean, showWorldTab: Boolean) {
    LevelBadge(level = userInfo.wealthLevel)
}
