/*
 * Suspending collectors on EventBus.events for MainActivity. Payment events close a
 * PayPanelActivity if it is the top activity. RoomBannedEvent values, filtered by LiveBannedFlow,
 * open a room restriction dialog. That dialog is stored in activity.restrictedDialogSecondary,
 * which acts as a single-dialog guard until the dialog's dismiss listener clears it.
 */
package com.synomex.feature.main

import com.obronix.av.room.RoomManager
import com.obronix.im.im.restricted.RestrictedDialog
import com.obronix.im.im.restricted.RestrictedType
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.eventbus.DeliverResponseEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RoomBannedEvent
import com.synomex.feature.wallet.paypanel.PayPanelActivity
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub

internal suspend fun collectPaymentEvents() {
    BusEventFlow(EventBus.events)
        .collectLatest { event ->
            handlePaymentEvent(event)
        }
}

internal fun handlePaymentEvent(event: Any) {
    val busEvent = event as DeliverResponseEvent

    val activity = ActivityStack.topActivity
    if (activity is PayPanelActivity) {
        activity.finish()
    }
}

internal suspend fun collectRestrictEvents(activity: MainActivity) {
    LiveBannedFlow(EventBus.events)
        .collectLatest { event ->
            handleLiveBannedEvent(activity, event)
        }
}

internal fun handleLiveBannedEvent(activity: MainActivity, event: Any) {
    val liveEvent = event as RoomBannedEvent
    LogHub.networkLog.i("被封禁房间权限")
    if (activity.restrictedDialogSecondary == null) {
        val room = RoomManager.currentRoom
        // A disconnected current room makes MainActivity.start run with 1 before the dialog opens.
        // With no current room, this step is skipped.
        if (room != null && !room.isConnected()) {
            MainActivity.start(activity, 1)
        }

        val isRestrictDialogShowing = RestrictedDialog.isShowing
        // If open returns null, the field stays null, so the next ban event tries again.
        activity.restrictedDialogSecondary = RestrictedDialog.Launcher
            .open(activity, RestrictedType.TypeRoom)
            ?.also { dialog ->
                dialog.setOnDismissListener {
                    activity.restrictedDialogSecondary = null
                }
            }
    }
}
