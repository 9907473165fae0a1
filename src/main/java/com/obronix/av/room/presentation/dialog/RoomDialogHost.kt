package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.widget.compose.AnimatedDialogLayer

/**
 * Hosts the ranking dialog with an animated show and hide.
 */
object RoomDialogHost {
    @Composable
    fun Content(
        viewModels: CylaRaActivity.CylaRaViewModels,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Bit 8 of changed makes the viewModels check compare identity rather than equality.
        val restartComposer = composer.startRestartGroup(-1594964824)
        // Recomposition flags: 4/2 for viewModels, 32/16 for onDismiss
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) restartComposer.changed(viewModels) else restartComposer.changedInstance(viewModels)) 4 else 2) or changed
        } else {
            changed
        }
        // onDismiss is always compared by instance, so a new lambda each composition counts as
        // changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 32 else 16)
        }
        // 18 is 16 plus 2, meaning both parameters are unchanged. With bit 1 clear (no forced run)
        // and skipping, the body is skipped.
        if ((dirty and 0x13) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Visibility follows the lifecycle. The cast throws if the flow emits anything but a
            // Boolean.
            val visible = viewModels.activity
                .roomViewModel
                .rankingDialogVisibility
                .collectAsStateWithLifecycle(restartComposer, 0)
                .value as Boolean

            // Shifting by 12 moves onDismiss's flags from bits 0x70 to 0x70000, the slot of the
            // sixth argument, where onDismiss is passed.
            AnimatedDialogLayer(
                visible,
                false,
                false,
                false,
                false,
                onDismiss,
                rememberComposableLambda(
                    912096891,
                    true,
                    RoomDialogContent(
                        viewModels = viewModels,
                        onDismiss = onDismiss
                    ),
                    restartComposer
                ),
                restartComposer,
                ((dirty shl 12) and 0x70000) or 0x180000,
                30
            )
        }
        // The restart scope calls Content again through ComposeLambda kind 0 with the original
        // changed value.
        restartComposer.endRestartGroup()?.updateScope(
            ComposeLambda(viewModels, changed, 0, onDismiss) as (Composer, Int) -> Unit
        )
    }
}
