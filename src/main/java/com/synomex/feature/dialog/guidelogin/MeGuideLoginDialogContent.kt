/*
 * Feeds GuideLoginContent the dialog's view model and an ActionRunner that remember keeps across
 * recompositions until the dialog instance changes.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.dialog.ActionRunner

@Composable
fun MeGuideLoginDialogContent(dialog: MeGuideLoginDialog) {
    val vm = dialog.viewModel.value
    GuideLoginContent(vm, remember(dialog) { ActionRunner(dialog, 7) })
}
