package com.obronix.av.room.presentation.activity

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obronix.stat.mtd.MiniProfileShowSource
import com.synomex.feature.profile.MiniProfileDialog

/**
 * A user tapped in the room (a seat, an online-list row: UserViewModel.showUserInfo) gets the mini
 * profile card (MiniProfileDialog). Nothing in the build showed what showUserInfo emits; the card's
 * dismissal empties the selection (showUserInfo(null), as the room card's own onDismiss does), so the
 * same user can be tapped again.
 */
internal suspend fun CylaRaActivity.showMiniProfiles() {
    userViewModel.userInfoFlow.collect { user ->
        if (user == null || user.uid == 0L) return@collect
        val card = MiniProfileDialog()
        card.arguments = bundleOf("info" to MiniProfileDialog.Builder(user.uid, MiniProfileShowSource.Other))
        card.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) userViewModel.showUserInfo(null)
        })
        card.showNow(supportFragmentManager, "mini_profile")
    }
}
