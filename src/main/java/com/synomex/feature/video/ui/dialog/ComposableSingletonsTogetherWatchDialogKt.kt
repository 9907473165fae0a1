/*
 * Keeps three shared composable lambdas that draw text for a watch-together dialog: a tab label
 * styled by selection, a hint line, and a message for an empty list. The hint and empty lambdas
 * run in a lazy list item scope and read their text from string resources, while the tab lambda
 * receives its text as a parameter.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.StringRes2

/**
 * Composable singletons for TogetherWatchDialog
 */
internal object ComposableSingletonsTogetherWatchDialogKt {

    /**
     * Selected tabs are bold in ARGB 0xE5FFFFFF, white at about 90% opacity; others are normal
     * weight at half-opacity white.
     */
    @JvmField
    var `lambda-tabItem`: @Composable ((String, Int, Boolean) -> Unit) = { tabName, index, selected ->
        Text(
            text = tabName,
            color = if (selected) Color(0xE5FFFFFF) else Color.White.copy(alpha = 0.5f),
            fontSize = 16.sp,
            fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal
        )
    }

    /**
     * Chaining the two paddings gives 8 dp above and below and 16 dp on each side.
     */
    @JvmField
    var `lambda-hint`: @Composable (LazyItemScope.() -> Unit) = {
        val hintText = stringResource(StringRes2.together_watch_hint)
        Text(
            text = hintText,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
    }

    /**
     * Padding comes after fillMaxWidth, so the text centers within the full width minus 16 dp on
     * each side, in a fixed 33 dp tall box.
     */
    @JvmField
    var `lambda-emptyText`: @Composable (LazyItemScope.() -> Unit) = {
        val emptyText = stringResource(StringRes2.together_watch_empty)
        Text(
            text = emptyText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(33.dp),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
