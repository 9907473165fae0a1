/*
 * Composable body for a navigation destination that installs a back handler and shows InvitePanel
 * for the shared navState. The constructor captures the state, two callbacks and the
 * NavHostController, while invoke ignores its scope and entry arguments. Remembered wrappers keep
 * the same callback objects across recompositions until their keys change.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.log.PaymentSdkInitializer
import com.obronix.account.widget.DispatchingNavAction
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.presentation.dialog.DoubleInvokeFunction0

class PkNavRouteContent(
    val navState: PrileTecStateDialogState,
    val onBack: () -> Unit,
    val onClose: () -> Unit,
    val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // With no keys, remember builds this handler object once for as long as the destination
        // stays in composition.
        BackHandler(onBack = remember { PaymentSdkInitializer(1) })
        // Keyed on both callbacks, so a new wrapper is built only when onBack or onClose changes
        // identity.
        val onBackClick = remember(onBack, onClose) { DoubleInvokeFunction0(onBack, onClose, 1) }
        val onNavigate = remember(navController) { DispatchingNavAction(navController, 4) }
        InvitePanel(
            navState,
            onBackClick,
            onNavigate
        )
    }
}
