/*
 * Supplies the body of a navigation destination that shows the PK settle banner. It registers a
 * back handler whose action is remembered once and narrows the dialog state to PkSettleState,
 * falling back to a default one. It then remembers a dismiss wrapper around onDismiss and passes
 * both to PkStateBanner.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.dialog.TrackedClickAction
import app.log.ImInitializer

internal class PrileTecInviteRoute(
    val state: PrileTecStateDialogState,
    val onDismiss: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int) {
        // The back action has no inputs, so this group creates it on first composition and reuses
        // it afterwards.
        composer.startReplaceGroup(-239266065)
        var rememberedBack = composer.rememberedValue()
        if (rememberedBack === Composer.Empty) {
            rememberedBack = ImInitializer(1)
            composer.updateRememberedValue(rememberedBack)
        }
        val backAction = rememberedBack as () -> Unit
        composer.endReplaceGroup()
        // System back presses here are routed to the remembered back action.
        BackHandler(false, backAction, composer, 48, 1)
        // When the dialog holds anything other than a settle state, or nothing, PkSettleState(0)
        // is shown instead.
        var pkState = state.state as? PkState.PkSettleState
        if (pkState == null) {
            pkState = PkState.PkSettleState(0)
        }
        composer.startReplaceGroup(-239261374)
        val dismissChanged = composer.changed(onDismiss)
        var rememberedDismiss = composer.rememberedValue()
        // The TrackedClickAction wrapper is rebuilt only when onDismiss changes, so PkStateBanner
        // receives the same instance across recompositions otherwise.
        if (dismissChanged || rememberedDismiss === Composer.Empty) {
            rememberedDismiss = TrackedClickAction(onDismiss, 1)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val dismissAction = rememberedDismiss as () -> Unit
        composer.endReplaceGroup()
        PkStateBanner(pkState, dismissAction, composer, 0)
    }

}
