/*
 * Builds the mine screen's tab bar on StateTabRow with a fixed 44dp height, zero indicator padding
 * and radius, and the pill-shaped tab cells from TabRowComposables. The caller owns the selected
 * index and receives taps through onItemClick.
 */
package com.synomex.feature.main.ui.social.mine

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.common.collect.ImmutableList
import libx.uikit.tablayout.StateTabRow

@Composable
fun MineTabRow(
    modifier: Modifier,
    selected: Int,
    tabs: ImmutableList<String>,
    onItemClick: (Int) -> Unit
) {
    // The height is applied before the caller's modifier, so a height in that modifier cannot
    // override the 44dp. The indicator slot gets an empty lambda, so the pill background drawn in
    // tabItemContent gives the selected look.
    StateTabRow(
        modifier = Modifier.height(44.dp).then(modifier),
        itemContent = TabRowComposables.tabItemContent,
        indicatorContent = TabRowComposables.tabRowContent,
        texts = tabs,
        selectIndex = selected,
        onSelectedChange = onItemClick,
        selectedTextStyle = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        ),
        textStyle = TextStyle(
            color = colorResource(R.color.txt_secondary),
            fontSize = 14.sp,
        ),
        tabPadding = 12.dp,
        indicatorColor = Color.Gray,
        contentPadding = 0.dp,
        indicatorVPadding = 0.dp,
        indicatorHPadding = 0.dp,
        indicatorRadius = 0.dp,
    )
}
