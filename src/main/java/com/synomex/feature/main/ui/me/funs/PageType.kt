/*
 * Parcelable singleton keys that name which relation list is shown, so one can travel in a Bundle
 * or saved state.
 */
package com.synomex.feature.main.ui.me.funs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PageType: Parcelable  {
    @Parcelize
    object FollowerPage : PageType()
    @Parcelize
    object FriendPage : PageType()
    @Parcelize
    object FansPage : PageType()
}
