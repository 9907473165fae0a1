/*
 * Wraps the Compose Dialog so callers pass dismiss flags and a Box modifier instead of building
 * DialogProperties. It also finds the platform Window behind the current composition when that
 * composition sits in a dialog.
 */
package com.synomex.base.widget.compose

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
@Preview
fun ShowDialog(
    onDismiss: () -> Unit = {},
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    usePlatformDefaultWidth: Boolean = false,
    modifier: Modifier = Modifier.wrapContentSize(),
    content: @Composable BoxScope.() -> Unit
) {
    ScaledContent {
        // usePlatformDefaultWidth defaults to false, so the dialog sizes to its content. Back
        // press and outside taps both dismiss by default, and each calls onDismiss.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = usePlatformDefaultWidth
            )
        ) {
            Box(
                modifier = modifier,
                content = content
            )
        }
    }
}

@Composable
fun findDialogWindow(): Window? {
    val view = LocalView.current
    // The as? cast yields null unless the host view's parent implements DialogWindowProvider, so
    // outside a dialog this returns null.
    return (view.parent as? DialogWindowProvider)?.window
}
