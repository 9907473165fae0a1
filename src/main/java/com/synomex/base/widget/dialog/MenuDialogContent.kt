/*
 * Wraps the menu callbacks and passes the list, item slot and bottom button slot on to MenuItems.
 */
package com.synomex.base.widget.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun MenuDialogContent(
    menuList: List<MenuDialogBean>,
    item: @Composable (ColumnScope, Modifier, Int, String) -> Unit,
    bottomBtn: @Composable (ColumnScope, Modifier) -> Unit,
    onMenuClickBack: (Int) -> Unit,
    onDismissBack: () -> Unit,
    dismissWindowSizeSave: MutableState<Boolean>
) {

    // Rebuilt only when onMenuClickBack changes, so MenuItems gets a stable lambda across
    // recompositions.
    val onMenuItem = remember(onMenuClickBack) {
        { id: Int -> onMenuClickBack(id) }
    }

    // The shared flag is set to false before onDismissBack runs, so the callback already sees it
    // cleared.
    val onMenuDismiss = remember(onDismissBack) {
        { dismissWindowSizeSave.value = false; onDismissBack() }
    }

    MenuItems(menuList, item, bottomBtn, onMenuItem, onMenuDismiss)
}
