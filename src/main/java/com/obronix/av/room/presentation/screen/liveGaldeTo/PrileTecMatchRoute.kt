/*
 * Supplies the body of a navigation destination that shows the PK panel for a rejected connection
 * invite. It registers a back handler with a once-created action and narrows the dialog state to
 * InvitePkConnectRejectState, with a default fallback. It then remembers two callbacks in separate
 * groups. One combines onConfirm and onCancel and is rebuilt when either changes. The other wraps
 * navController and is rebuilt when that instance changes. Both are passed to PrileTecPanel.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import app.resource.download.ClickAction
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import app.log.AppInitializer

internal class PrileTecMatchRoute(
    val state: PrileTecStateDialogState,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int) {
        // The back action is created on first composition and then reused from this group's slot.
        composer.startReplaceGroup(-239226865)
        var rememberedBack = composer.rememberedValue()
        if (rememberedBack === Composer.Empty) {
            rememberedBack = AppInitializer(1)
            composer.updateRememberedValue(rememberedBack)
        }
        val backAction = rememberedBack as () -> Unit
        composer.endReplaceGroup()
        // Back presses on this destination go to the remembered back action.
        BackHandler(false, backAction, composer, 48, 1)
        // A null or differently typed state becomes InvitePkConnectRejectState(0), so the panel
        // always has a state.
        var pkState = state.state as? PkState.InvitePkConnectRejectState
        if (pkState == null) {
            pkState = PkState.InvitePkConnectRejectState(0)
        }
        composer.startReplaceGroup(-239219424)
        // or evaluates both changed checks on every composition; a short-circuiting || could skip
        // recording onCancel and leave the composer's slots out of step.
        val actionsChanged = composer.changed(onConfirm) or composer.changed(onCancel)
        var rememberedActions = composer.rememberedValue()
        if (actionsChanged || rememberedActions === Composer.Empty) {
            // Confirm and cancel are held in one remembered callback, so a change to either
            // rebuilds it.
            rememberedActions = EmptyFriendListView(0, onConfirm, onCancel)
            composer.updateRememberedValue(rememberedActions)
        }
        val actions = rememberedActions as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(-239214481)
        // changedInstance compares the controller by identity, so a new NavHostController instance
        // rebuilds the click action.
        val navChanged = composer.changedInstance(navController)
        var rememberedClick = composer.rememberedValue()
        if (navChanged || rememberedClick === Composer.Empty) {
            rememberedClick = ClickAction(navController, 4)
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        composer.endReplaceGroup()
        PrileTecPanel(pkState, actions, onClick, composer, 0)
    }

}
