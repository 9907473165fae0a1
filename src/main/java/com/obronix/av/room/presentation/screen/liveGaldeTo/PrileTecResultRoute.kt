/*
 * Supplies the body of a navigation destination that shows the PK panel for an ongoing PK. It
 * registers a back handler whose action is remembered once and narrows the dialog state to
 * PkingState, falling back to a default. It then remembers an ActionCallback around onBack and
 * passes the state and that close callback to PkPanelContent.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.music.ActionCallback
import app.log.NetworkInitializer

internal class PrileTecResultRoute(
    val state: PrileTecStateDialogState,
    val onBack: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int) {
        // This group holds the back action, built on first composition and reused after that.
        composer.startReplaceGroup(-239275665)
        var rememberedBack = composer.rememberedValue()
        if (rememberedBack === Composer.Empty) {
            rememberedBack = NetworkInitializer(1)
            composer.updateRememberedValue(rememberedBack)
        }
        val backAction = rememberedBack as () -> Unit
        composer.endReplaceGroup()
        // Back presses on this destination are sent to the remembered back action.
        BackHandler(false, backAction, composer, 48, 1)
        // Any state other than PkingState, or null, is replaced by PkingState(0) before rendering.
        var pkState = state.state as? PkState.PkingState
        if (pkState == null) {
            pkState = PkState.PkingState(0)
        }
        composer.startReplaceGroup(-239271266)
        val backChanged = composer.changed(onBack)
        var rememberedClose = composer.rememberedValue()
        // The close callback is rebuilt only when onBack changes, so PkPanelContent sees a stable
        // instance otherwise.
        if (backChanged || rememberedClose === Composer.Empty) {
            rememberedClose = ActionCallback(onBack, 3)
            composer.updateRememberedValue(rememberedClose)
        }
        val closeCallback = rememberedClose as () -> Unit
        composer.endReplaceGroup()
        PkPanelContent(pkState, closeCallback, composer, 0)
    }

}
