/*
 * Holds fixed composable lambdas for a collect screen: two empty-state cells showing the same
 * hint, one for a lazy grid and one for a lazy list, plus two tab-label renderers. Each is a
 * @JvmField val, so every caller gets the same lambda instance.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.advertise.ColorRes
import com.synomex.advertise.StringResIds

object ComposableSingletonsCollectScreenKt {
    /**
     * This box does not fill the width, so it is only as wide as the hint text and sits in the
     * grid cell at that size.
     */
    @JvmField
    val emptyGridItem: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(top = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringResIds.emptyHint),
                modifier = Modifier,
                color = colorResource(ColorRes.textSecondary)
            )
        }
    }

    /**
     * fillMaxWidth makes the box span the row, so Alignment.Center centres the hint across the
     * list.
     */
    @JvmField
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringResIds.emptyHint),
                modifier = Modifier,
                color = colorResource(ColorRes.textSecondary)
            )
        }
    }

    /**
     * The lambda takes a tab name, an Int it ignores, and a selected flag. A selected tab is white
     * and bold, and others use textSecondary at normal weight. lineHeight equals fontSize, so the
     * label takes one 16sp line.
     */
    @JvmField
    val firstTabLabel: @Composable (String, Int, Boolean) -> Unit = { tabName, _, selected ->
        Text(
            text = tabName,
            color = if (selected) Color.White else colorResource(ColorRes.textSecondary),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 16.sp
        )
    }

    /**
     * This has the same body as firstTabLabel, but it is a separate instance, so changing one does
     * not change the other.
     */
    @JvmField
    val secondTabLabel: @Composable (String, Int, Boolean) -> Unit = { tabName, _, selected ->
        Text(
            text = tabName,
            color = if (selected) Color.White else colorResource(ColorRes.textSecondary),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 16.sp
        )
    }
}
