/*
 * Shows the gender guide dialog after a half-second wait, only when the gift pop state is
 * NotShowState and popups are allowed.
 */
package com.synomex.feature.main.ui.social.room.live

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogHub
import com.synomex.feature.dialog.guigender.GuideFillGenderDialog
import com.synomex.feature.user.new_user.GiftPopState
import kotlinx.coroutines.delay

internal suspend fun showGuideDialogWhenReady(
    context: Context,
    freeGiftPopState: State<GiftPopState>,
    canFetchFreeGiftPopup: MutableState<Boolean>
) {
    LogHub.logger().d("LiveRoomScreen: freeGiftPopState${freeGiftPopState.value}")
    // Both values are checked once before waiting, and changes during the delay are not rechecked.
    if (freeGiftPopState.value == GiftPopState.NotShowState && canFetchFreeGiftPopup.value) {
        // Cancelling the caller during this wait skips the dialog.
        delay(500)
        GuideFillGenderDialog.GuideDialogLauncher.showIfNeeded(
            context
        )
    }
}
