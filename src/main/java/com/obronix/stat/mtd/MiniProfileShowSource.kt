package com.obronix.stat.mtd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Written from its callers (MiniProfileDialog and its Builder, which parcels it; StateMtdPopUpUtils.
// userMiniProfileShow, which sends code() as the "source" of live_mini_profile_detail): the tree holds
// no MiniProfileShowSource. The list codes follow FullScreenProfileShowSource's; Other is 0.

/** Where the mini profile was opened from. */
sealed class MiniProfileShowSource(private val code: Int) : Parcelable {
    fun code(): Int = code

    @Parcelize object FollowerList : MiniProfileShowSource(1)
    @Parcelize object FansList : MiniProfileShowSource(2)
    @Parcelize object RanksList : MiniProfileShowSource(3)
    @Parcelize object FriendList : MiniProfileShowSource(5)
    @Parcelize object Other : MiniProfileShowSource(0)
}
