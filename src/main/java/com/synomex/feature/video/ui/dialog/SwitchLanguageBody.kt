/*
 * Wraps the dialog's SwitchLanguageContent in a centred Box. A body can then be built once with
 * the current and target language strings and drawn later by calling it as a composable.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SwitchLanguageBody(
    private val dialog: SwitchLanguageDialog,
    private val currentLanguage: String,
    private val targetLanguage: String
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            dialog.SwitchLanguageContent(currentLanguage, targetLanguage)
        }
    }
}
