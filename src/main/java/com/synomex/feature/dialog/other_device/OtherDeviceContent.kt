/*
 * Shows the OtherDeviceDialog's content centred on a full-screen black backdrop. A title and tip
 * are kept in Compose state and passed to that content. The title starts from a string resource
 * and the tip starts empty. Both state holders are handed to OtherDeviceDialogEffect, launched
 * once when Content enters composition.
 */
package com.synomex.feature.dialog.other_device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.synomex.R
import com.synomex.base.utils.ResourceUtils

class OtherDeviceContent(
    private val dialog: OtherDeviceDialog,
    private val onConfirm: (dialog: OtherDeviceDialog) -> Unit,
    private val text: String,
    private val onCancel: (dialog: OtherDeviceDialog) -> Unit
) {
    @Composable
    fun Content() {
        val title = remember { mutableStateOf(ResourceUtils.getString(R.string.dialog_iknow)) }
        val tip = remember { mutableStateOf("") }
        // A constant null key starts the effect once on entering composition and never restarts it
        // on recomposition; since it gets the state holders themselves, anything it writes to them
        // re-renders the dialog.
        LaunchedEffect(null) { OtherDeviceDialogEffect(tip, title) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Reading title.value and tip.value here ties this call to both states; the callbacks
            // and text pass through unchanged.
            dialog.DialogContent(
                "",
                title.value,
                tip.value,
                onConfirm,
                text,
                onCancel,
                true
            )
        }
    }
}
