/*
 * Builds a horizontal row of user tag icons in Compose from two kinds of user info model. Each
 * extension composable reads tags and fields from the user being shown and gates them with the
 * caller's flags. It then hands the resulting booleans and values to UserTagRow. UserTagRow
 * decides whether anything is worth showing and only then lays out a Row, whose default content
 * builds icons from those same parameters. Country icon URLs come from the session map in
 * AccountManager, keyed by the upper-cased country code.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.user.util.UserInfoUtils
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.clickable
import java.util.Locale

/**
 * The values birthday 0L, gender 0, an empty countryIconUrl and wealthLevel -1 mean "nothing to
 * show", both for the visibility check and for the default content. A caller that passes its own
 * content still has the row gated by these parameters.
 */
@Composable
fun UserTagRow(
    modifier: Modifier = Modifier,
    showWideIcon: Boolean,
    showBadgeIcon: Boolean,
    showGradientIcon: Boolean,
    showIconTag: Boolean = false,
    showStatusIcon: Boolean,
    showCountryIcon: Boolean = false,
    showTipIcon: Boolean = false,
    showAgeIcon: Boolean = false,
    birthday: Long = 0L,
    gender: Int = 0,
    countryIconUrl: String = "",
    wealthLevel: Int = -1,
    showCheckIcon: Boolean = false,
    onClick: () -> Unit = {},
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(4.dp),
    content: @Composable RowScope.() -> Unit = {
        if (showAgeIcon) {
            CircleBadge()
        }

        if (showStatusIcon) {
            // With showStatusIcon true, the badge flag wins over the wide flag. Otherwise either
            // flag yields the wide icon; for example, showStatusIcon false with showBadgeIcon true
            // draws WideBadgeIcon.
            if (showBadgeIcon) {
                BadgeIcon()
            } else if (showWideIcon) {
                WideBadgeIcon()
            }
        } else if (showWideIcon || showBadgeIcon) {
            WideBadgeIcon()
        }
        AgeLabel(Modifier, 14.dp, birthday, gender)
        LevelBadge(
            level = wealthLevel,
            modifier = Modifier.clickable(onClick = onClick)
        )
        OptionalCheckIcon(Modifier, showCheckIcon)
        if (countryIconUrl.isNotEmpty()) {
            CountryFlag(Modifier, countryIconUrl)
        }
        if (showGradientIcon) {
            StatusIconVariant()
        }
        if (showTipIcon) {
            TipIcon()
        }
        if (showIconTag) {
            // With showIconTag set, the showCountryIcon flag picks between GradientTag and
            // StatusIcon rather than showing a flag.
            if (showCountryIcon) {
                GradientTag(Modifier, true)
            } else {
                StatusIcon()
            }
        }
    }
) {
    // The row is only laid out when at least one of these values has something to show.
    val showTagRow = remember(
        showWideIcon,
        showBadgeIcon,
        showGradientIcon,
        showIconTag,
        showStatusIcon,
        showCountryIcon,
        birthday,
        gender,
        countryIconUrl,
        wealthLevel,
        showCheckIcon
    ) {
        // Example: all flags false, birthday 0, gender 0, an empty URL and wealthLevel -1 give
        // false. wealthLevel 0 alone gives true, because 0 > -1. The remember keys make this
        // recompute only when one of them changes.
        showWideIcon || showBadgeIcon || showGradientIcon || showIconTag
                || showStatusIcon || showCountryIcon || birthday != 0L
                || gender != 0 || countryIconUrl.isNotEmpty() || wealthLevel > -1 || showCheckIcon
    }
    // When false, no Row is composed, so the modifier and its spacing take no room.
    if (showTagRow) {
        Row(
            modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
fun AudioUserInfoBinding.AudioUserInfo(
    modifier: Modifier = Modifier,
    showGradientIcon: Boolean = false,
    showCountryIcon: Boolean = false,
    showButtonIcon: Boolean = false,
    showTagIcon: Boolean = false,
    showIconTag: Boolean = false,
    showStatusIcon: Boolean = false,
    showTipIcon: Boolean = false,
    showAgeIcon: Boolean,
    showLevelIcon: Boolean = false,
    showFlagIcon: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Each disabled flag is replaced by the value UserTagRow treats as empty, so an unrequested
    // tag neither draws nor keeps the row visible. Note the remapping: this function's
    // showGradientIcon feeds UserTagRow's showCountryIcon, and showFlagIcon feeds showAgeIcon.
    UserTagRow(
        modifier = modifier,
        showWideIcon = if (showTagIcon) {
            UserInfoUtils.hasUserTag4(this)
        } else false,
        showBadgeIcon = if (showTagIcon) {
            UserInfoUtils.hasUserTag5(this)
        } else false,
        showGradientIcon = if (showStatusIcon) {
            UserInfoUtils.hasUserTag1(this)
        } else false,
        showIconTag = if (showIconTag) {
            userTagList.contains(3)
        } else false,
        birthday = if (showAgeIcon) {
            birthday
        } else 0L,
        gender = gender,
        countryIconUrl = if (showCountryIcon) {
            // A missing session, map or country key all fall back to "", which hides the flag.
            // Locale.ENGLISH keeps the key independent of the device locale.
            AccountManager.getSession()?.countIconMap?.countIconBeanMap
                ?.get(country.uppercase(Locale.ENGLISH)) ?: ""
        } else "",
        wealthLevel = if (showLevelIcon) {
            // The shown user's level is passed as is, so a level of 0 still makes the row visible.
            wealthLevel
        } else -1,
        showCheckIcon = if (showButtonIcon) {
            isVip
        } else false,
        // Depends on the signed-in user rather than on the shown one.
        showStatusIcon = UserInfoUtils.hasUserTag1Info(AccountManager.getUserInfoMkv().userInfo),
        showCountryIcon = showGradientIcon,
        showTipIcon = if (showTipIcon) {
            userTagList.contains(2)
        } else false,
        showAgeIcon = showFlagIcon,
        onClick = onClick
    )
}

@Composable
fun UserInfoBinding.UserInfo(
    modifier: Modifier = Modifier,
    showGradientIcon: Boolean = false,
    showCountryIcon: Boolean = false,
    showButtonIcon: Boolean = false,
    showTagIcon: Boolean,
    showIconTag: Boolean = false,
    showStatusIcon: Boolean = false,
    showTipIcon: Boolean = false,
    showAgeIcon: Boolean = false,
    showLevelIcon: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Mirrors AudioUserInfo, but tags 4 and 5 are read straight from userTagList and showAgeIcon
    // is always false, so CircleBadge never appears here.
    UserTagRow(
        modifier = modifier,
        showWideIcon = if (showTagIcon) {
            userTagList.contains(4)
        } else false,
        showBadgeIcon = if (showTagIcon) {
            userTagList.contains(5)
        } else false,
        showGradientIcon = if (showStatusIcon) {
            UserInfoUtils.hasUserTag1Info(this)
        } else false,
        showIconTag = if (showIconTag) {
            UserInfoUtils.hasUserTag3(this)
        } else false,
        showTipIcon = if (showTipIcon) UserInfoUtils.hasUserTag2Info(this) else false,
        birthday = if (showAgeIcon) {
            birthday
        } else 0L,
        gender = gender,
        countryIconUrl = if (showCountryIcon) {
            AccountManager.getSession()?.countIconMap?.countIconBeanMap
                ?.get(country.uppercase(Locale.ENGLISH)) ?: ""
        } else "",
        wealthLevel = if (showLevelIcon) {
            // A null levelInfo or wealth falls back to 0 rather than -1, so with showLevelIcon set
            // the row stays visible and LevelBadge receives level 0.
            levelInfo?.wealth?.level ?: 0
        } else -1,
        // Depends on the signed-in user rather than on the shown one.
        showStatusIcon = UserInfoUtils.hasUserTag1Info(AccountManager.getUserInfoMkv().userInfo),
        showCheckIcon = if (showButtonIcon) {
            // A null vipInfo counts as not VIP, so no check icon is drawn.
            vipInfo?.isVip == true
        } else false,
        showCountryIcon = showGradientIcon,
        showAgeIcon = false,
        onClick = onClick
    )
}
