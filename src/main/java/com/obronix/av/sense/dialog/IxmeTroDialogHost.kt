/*
 * Shows the sense effect panel inside an animated dialog layer whenever the prepare-live view
 * model's senseEffectDialog flow is true. Dismissing it calls showSenseEffectDialog(false) to turn
 * that flag off again.
 */
package com.obronix.av.sense.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.widget.compose.AnimatedDialogLayer

@Composable
fun PrepareIxmeTroEffectDialogHost(viewModels: CylaRaViewModels) {
    viewModels.roomViewModel
    viewModels.seatViewModel
    val ixmeTroEffectViewModel = viewModels.ixmeTroEffectViewModel
    val prepareLiveViewModel = viewModels.prepareLiveViewModel
    // Collecting with lifecycle awareness means the flag is only followed while the owner is at
    // least started.
    val show by prepareLiveViewModel.senseEffectDialog.collectAsStateWithLifecycle()

    // Use custom Animated dialog layer
    AnimatedDialogLayer(
        show,
        false,
        true,
        onDismiss = {
            prepareLiveViewModel.showSenseEffectDialog(false)
        }
    ) {
        // The layer's own dismissal and the panel's dismissal clear the same flag, so either one
        // hides the dialog.
        IxmeTroEffectPannel(
            ixmeTroEffectViewModelSource = ixmeTroEffectViewModel,
            onDismiss = {
                prepareLiveViewModel.showSenseEffectDialog(false)
            }
        )
    }
}
