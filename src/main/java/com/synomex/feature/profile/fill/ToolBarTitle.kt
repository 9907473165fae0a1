/*
 * Renders a clickable Skip text for a toolbar row and hands each tap to the callback given in the
 * constructor.
 */
package com.synomex.feature.profile.fill

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.clickableModifier

/**
 * 顶部栏文字按钮 Skip：
 * - 点击后执行 onClick
 */
class ToolBarTitle(
    private val onClick: () -> Unit
) {
    /**
     * The RowScope receiver means callers can only invoke this from inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.skip),
            modifier = Modifier.clickableModifier { onClick() },
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
