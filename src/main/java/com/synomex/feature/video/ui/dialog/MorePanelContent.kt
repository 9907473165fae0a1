/*
 * Draws the dialog's panel: a full-layer box that dismisses the dialog on any tap outside the
 * content and hosts the dialog's panelContent, aligned to the bottom centre and given the dialog's
 * view model.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.synomex.base.ext.myClickable

class MorePanelContent(private val dialog: BottomMorePanelDialog) {
    @Composable
    operator fun invoke() {
        // 最外层容器只负责拦截点击事件
        val baseModifier = Modifier
            .background(
                color = Color.Unspecified,
                shape = RectangleShape
            )
            .myClickable { dialog.dismissAllowingStateLoss() }
        // Content is passed the view model from the dialog, so it reads the same state as
        // selectPanel updates.
        Box(modifier = baseModifier, contentAlignment = Alignment.BottomCenter) {
            dialog.panelContent(dialog.viewModel)
        }
    }
}
