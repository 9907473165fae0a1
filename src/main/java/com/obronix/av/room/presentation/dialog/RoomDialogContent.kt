package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.screen.RankingScreenContent
import com.obronix.av.room.presentation.dialog.screen.RoomRankingDialogKt

/**
 * Shows the anchor or viewer ranking screen inside the ranking dialog.
 */
class RoomDialogContent(
    val viewModels: CylaRaActivity.CylaRaViewModels,
    val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits means the inputs are unchanged; together with skipping,
        // the whole body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = viewModels.activity
            val isAnchor = activity.roomViewModel.isAnchor

            // Each branch has its own replace-group key, so changing isAnchor replaces the slot
            // state and does not reuse it.
            if (isAnchor) {
                composer.startReplaceGroup(732481151)
                // Both screens get the same arguments, with null as the third.
                RankingScreenContent.LiveRoomRankingScreen(
                    viewModels,
                    activity.roomViewModel.roomProfile,
                    null,
                    onDismiss,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(732718208)
                RoomRankingDialogKt.RoomRankingScreen(
                    viewModels,
                    activity.roomViewModel.roomProfile,
                    null,
                    onDismiss,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
        }
    }
}
