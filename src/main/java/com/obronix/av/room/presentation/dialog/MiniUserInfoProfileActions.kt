package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.web2.H5Source
import app.web2.H5UrlProvider
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.click
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.draw.clip
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.feature.main.ui.me.widget.openWebPage
import com.synomex.feature.profile.ProfileActivity

/*
 * What the user card's header (MiniUserInfoProfile) calls and no built file holds, written from its
 * calls: the avatar in its ring, the wealth badge, and where its icons lead.
 */

/** The user's avatar at [size], ringed by [borderWidth] of [borderColor] (described as the avatar). */
@Composable
internal fun AvatarWithFrame(userInfo: AudioUserInfoBinding, modifier: Modifier, size: Dp, borderWidth: Dp, borderColor: Color) {
    ScaledImage(model = userInfo.avatar, modifier = modifier.size(size).border(borderWidth, borderColor, CircleShape).clip(CircleShape),
        contentDescription = "avatar")
}

/**
 * The user's tags under the id. The tree's tag rows over these flags (UserInfoTagsKt's UserTagRow and
 * AudioUserInfo) stand on another version's badge widgets (UserInfoWidgets.kt) and are not built; the
 * row shows what the built widgets hold: the wealth level, whose tap runs [onClick]. The show flags
 * and [isManager] are taken as the card passes them.
 */
@Composable
internal fun UserInfoTagRow(
    userInfo: AudioUserInfoBinding, modifier: Modifier, showWide: Boolean, showBadge: Boolean, showGradient: Boolean,
    showIconTag: Boolean, showStatus: Boolean, showCountry: Boolean, showTip: Boolean, showAge: Boolean,
    showCheck: Boolean, isManager: Boolean, onClick: () -> Unit,
) {
    Row(modifier) {
        LevelBadge(level = userInfo.wealthLevel, modifier = Modifier.click(onClick))
    }
}

/** The wealth level under the counts (the built LevelBadge). */
@Composable
internal fun WealthLevelBadge(wealthLevel: Int) {
    LevelBadge(level = wealthLevel)
}

/** The avatar: the user's full profile (ProfileActivity, opened from the mini card). */
internal fun openProfile(context: Context, userInfo: AudioUserInfoBinding) {
    ProfileActivity.start(context, ProfileActivity.Builder(userInfo.uid, FullScreenProfileShowSource.MiniCard, userInfo))
}

/** The id's copy icon: the shown id (showId, else the uid) goes to the clipboard. */
internal fun copyId(context: Context, userInfo: AudioUserInfoBinding) {
    ClipboardUtils.copyToClipboard(userInfo.showId.ifEmpty { userInfo.uid.toString() })
}

/** The corner icon of another user's card: the report page for that user (as the profile's one). */
internal fun copyOrOpen(context: Context, userInfo: AudioUserInfoBinding) {
    openWebPage(H5UrlProvider.buildReportUrl(userInfo.uid, 1, null), "")
}

/** The tag row's level: the wealth-level page (as the Me page's). */
internal fun openTags(context: Context) {
    openWebPage(H5UrlProvider.buildGradeUrl(H5Source.DefaultSource), "")
}
