/*
 * Keeps composable lambdas as fixed object values so callers reuse the same instances: a
 * selection-styled tab label and two identical status-bar spacers for lazy grid items.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object WorldBannerComposableSingletons {
    /**
     * A selected tab gets bold text and Color.Unspecified, which leaves the color to the Text
     * defaults. An unselected tab uses the white_69 resource at normal weight, and the Int
     * argument is ignored.
     */
    val tabLabelLambda =
        @Composable { tabName: String, _: Int, selected: Boolean ->
            Text(
                text = tabName,
                color = if (selected) Color.Unspecified else colorResource(com.synomex.feature.video.R.color.white_69),
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                lineHeight = 16.sp
            )
        }
    /**
     * The Spacer has no size of its own, so its height comes only from the status-bar inset
     * padding.
     */
    val spacerItemOneLambda: @Composable (LazyGridItemScope.() -> Unit) =
        {
            Spacer(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
            )
        }
    /**
     * Same as spacerItemOneLambda.
     */
    val spacerItemTwoLambda: @Composable (LazyGridItemScope.() -> Unit) =
        {
            Spacer(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
            )
        }
}
