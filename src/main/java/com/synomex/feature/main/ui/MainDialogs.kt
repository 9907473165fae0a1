/*
 * Composes the main shell's overlay dialogs in a fixed order. The launch pop-up is always handed
 * to MainPopUpDialog, which decides for itself whether to show. The recommended-live dialog
 * appears while its view model's showDialog is true, and the square shortcut dialog appears while
 * SquareViewModel holds shortcut data.
 */
package com.synomex.feature.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.synomex.feature.main.ui.reclive.MainRecLiveDialog
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import dialog.SquareShortcutDialog

@Composable
fun MainDialogs(
    mainViewModel: MainUIViewModel,
    recLiveDialogViewModel: MainRecLiveDialogViewModel,
    squareViewModel: SquareViewModel,
) {
    // collectAsState keeps collecting for as long as this composable is in the composition, and
    // the dialog follows each true or false value.
    val showRecLiveDialog by recLiveDialogViewModel.showDialog.collectAsState()
    MainPopUpDialog(mainViewModel)
    if (showRecLiveDialog) {
        MainRecLiveDialog(recLiveDialogViewModel)
    }
    val shortcutDialogData = squareViewModel.shortcutDialogData
    if (shortcutDialogData != null) {
        // The dismiss callback passes its argument straight to SquareViewModel, which decides what
        // happens to the shortcut data.
        SquareShortcutDialog(shortcutDialogData) { squareViewModel.onShortcutDialogDismiss(it) }
    }
}
