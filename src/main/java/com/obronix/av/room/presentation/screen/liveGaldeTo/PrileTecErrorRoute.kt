/*
 * Supplies the body of a navigation destination that shows the PK status dialog for an
 * invite-accept state. On each composition it registers a back handler with an action that is
 * created once. It then narrows the dialog state to InvitePkAcceptState and remembers a dismiss
 * wrapper around onDismiss before calling PrileTecStatus.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.dialog.ClickTrackedAction
import app.log.LanguageStartupTask

internal class PrileTecErrorRoute(
    val state: PrileTecStateDialogState,
    val onDismiss: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int) {
        // Each remembered value sits in its own replace group so its slot stays aligned across
        // recompositions; the back action takes no inputs, so it is built only on first
        // composition.
        composer.startReplaceGroup(-239240081)
        var rememberedBack = composer.rememberedValue()
        if (rememberedBack === Composer.Empty) {
            rememberedBack = LanguageStartupTask(1)
            composer.updateRememberedValue(rememberedBack)
        }
        val backAction = rememberedBack as () -> Unit
        composer.endReplaceGroup()
        // Back presses on this destination go to the remembered back action.
        BackHandler(false, backAction, composer, 48, 1)
        // A null state or a state of another kind is replaced by a default InvitePkAcceptState, so
        // PrileTecStatus always gets a value.
        var pkState = state.state as? PkState.InvitePkAcceptState
        if (pkState == null) {
            pkState = PkState.InvitePkAcceptState(null, 0L, null, null, 31)
        }
        composer.startReplaceGroup(-239233614)
        val dismissChanged = composer.changed(onDismiss)
        var rememberedDismiss = composer.rememberedValue()
        // The wrapper is rebuilt only when onDismiss changes; otherwise the same instance is
        // reused, keeping the lambda stable for PrileTecStatus.
        if (dismissChanged || rememberedDismiss === Composer.Empty) {
            rememberedDismiss = ClickTrackedAction(onDismiss, 3)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val dismissAction = rememberedDismiss as () -> Unit
        composer.endReplaceGroup()
        PrileTecStatus(pkState, dismissAction, composer, 0)
    }

}
