/*
 * Supplies the body of a navigation destination that shows the PK content for a connecting invite.
 * It registers a back handler with a once-created action and narrows the dialog state to
 * InvitePkConnectingState, with a default fallback. It then remembers a single Long-taking
 * callback built from onFinish and onTimeout, passes it to PkStateContent, and leaves the third
 * argument null.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import app.log.H5JsBridgeInitializer

internal class PrileTecTimerRoute(
    val state: PrileTecStateDialogState,
    val onFinish: () -> Unit,
    val onTimeout: (Long) -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int) {
        // The back action needs no inputs, so it is created once and kept in this group's slot.
        composer.startReplaceGroup(-239255601)
        var rememberedBack = composer.rememberedValue()
        if (rememberedBack === Composer.Empty) {
            rememberedBack = H5JsBridgeInitializer(1)
            composer.updateRememberedValue(rememberedBack)
        }
        val backAction = rememberedBack as () -> Unit
        composer.endReplaceGroup()
        // Back presses on this destination are routed to the remembered back action.
        BackHandler(false, backAction, composer, 48, 1)
        // A missing or differently typed state falls back to InvitePkConnectingState(0).
        var pkState = state.state as? PkState.InvitePkConnectingState
        if (pkState == null) {
            pkState = PkState.InvitePkConnectingState(0)
        }
        composer.startReplaceGroup(-239248499)
        // Both changed checks always run because or does not short-circuit, keeping the composer's
        // recorded slots consistent; a change in either callback rebuilds the combined action.
        val actionsChanged = composer.changed(onTimeout) or composer.changed(onFinish)
        var rememberedActions = composer.rememberedValue()
        if (actionsChanged || rememberedActions === Composer.Empty) {
            rememberedActions = PlayerBindAction(onFinish, onTimeout)
            composer.updateRememberedValue(rememberedActions)
        }
        // The combined callback takes a Long, which matches onTimeout's parameter type.
        val actions = rememberedActions as (Long) -> Unit
        composer.endReplaceGroup()
        PkStateContent(pkState, actions, null, composer, 0)
    }

}
