/*
 * Wraps the preference dialog's PreferenceContent in a callable composable object, so that content
 * can be passed wherever a composable lambda is expected.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class DialogContentLambda(
    private val dialog: UserPreferDialog
) {

    @Composable
    operator fun invoke() {
        // The Box adds no size or padding of its own. It only pins the content to the top-start
        // corner.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            dialog.PreferenceContent()
        }
    }
}
