/*
 * Registers the PkSelect destination, which shows the PK option picker with the current selecting
 * state. The system back key is swallowed here, so only the picker's own back action closes it.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState

@SuppressLint("ComposableNaming")
internal fun NavGraphBuilder.prileTecSelectRoute(
    model: PrileTecStateDialogState,
    onDismissRequest: () -> Unit,
    onSelectPkOption: (Long) -> Unit
) {
    composable<PkSelect> {
        //拦截系统返回键
        BackHandler(onBack = remember { {} })
        // Any pkState other than Selecting falls back to a default Selecting, so the screen can
        // still render.
        val selecting = model.pkState as? PkState.Selecting ?: PkState.Selecting()
        PrileTecSelectRoute(
            model = selecting,
            onSelectPkOption = remember(onDismissRequest, onSelectPkOption) {
                {
                    // The dialog is dismissed before the option is reported. The reported value is
                    // always 0L, because this lambda takes no argument.
                    onDismissRequest()
                    onSelectPkOption(0L)
                }
            },
            onBackPress = remember(onDismissRequest) { { onDismissRequest() } }
        )
    }
}
