package com.synomex.feature.main.ui.me.relation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The relation list pages RelationListActivity shows (its Builder carries one under "info"): the
 * accounts I follow, my fans, my friends (both ways) and the accounts I blocked. Written from its
 * users (the activity, the list screens, the paging source, ProfileNavigator).
 */
sealed class PageType : Parcelable {
    @Parcelize
    data object FollowerPage : PageType()

    @Parcelize
    data object FansPage : PageType()

    @Parcelize
    data object FriendPage : PageType()

    @Parcelize
    data object BlockPage : PageType()
}
