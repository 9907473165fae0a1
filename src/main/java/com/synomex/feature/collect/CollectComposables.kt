/*
 * Compose building blocks for the collect screen: a centered placeholder message for an empty
 * list, and tab titles whose color and weight follow selection. The top-level values wrap these
 * objects as composable lambdas so they can be handed to lists and tab rows as slot parameters.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Placeholder row, declared as a LazyItemScope extension so it can only be emitted from inside a
 * lazy list item.
 */
object EmptyStateItem {
    @Composable
    fun LazyItemScope.Content() {
        // Full width plus center alignment puts the message in the horizontal middle, 20 dp below
        // the previous item.
        Box(
            Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.we_ll_keep_updating_our_collection_soon_stay_tuned),
                modifier = Modifier,
                color = colorResource(id = R.color.color_999999),
            )
        }
    }

}


object TabTitleText {
    @Composable
    fun Content(tabName: String, position: Int, selected: Boolean) {
        Text(
            text = tabName, color = if (selected) {
                Color.White
            } else {
                colorResource(id = R.color.color_999999)
            }, fontSize = 16.sp, fontWeight = if (selected) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }, lineHeight = 16.sp
        )
    }

}


object TabTitleAltText {
    @Composable
    fun Content(tabName: String, position: Int, selected: Boolean) {
        Text(
            text = tabName, color = if (selected) {
                Color.White
            } else {
                colorResource(id = R.color.color_999999)
            }, fontSize = 16.sp, fontWeight = if (selected) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }, lineHeight = 16.sp
        )
    }

}


/**
 * A receiver lambda, so callers can pass it where a LazyItemScope content block is expected; with
 * brings the Content extension into scope.
 */
val emptyState: @Composable LazyItemScope.() -> Unit = {
    with(EmptyStateItem) { Content() }
}


/**
 * Adapts the object's named-parameter Content into a positional lambda taking tab name, position
 * and selection.
 */
val tabTitle: @Composable (String, Int, Boolean) -> Unit = { tab, position, selected ->
    TabTitleText.Content(tabName = tab, position = position, selected = selected)
}


val tabTitleAlt: @Composable (String, Int, Boolean) -> Unit = { tab, position, selected ->
    TabTitleAltText.Content(tabName = tab, position = position, selected = selected)
}
