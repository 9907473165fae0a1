/*
 * Draws the social-square tab strip as a horizontally scrollable tab layout whose labels come from
 * the view model's tab list. The caller passes in the selected index and gets clicks back through
 * onSelectChange. The strip itself keeps only its scroll state and its last measured width, and
 * these two together decide whether the edges fade.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.compose.fadingLeft
import com.synomex.base.ext.compose.fadingRight
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import libx.uikit.tablayout.StyledTabLayout

@Composable
fun SocialTabs(
    vm: SocialSquareViewModel,
    pagerState: Int,
    showDot: Boolean,
    onSelectChange: (Int) -> Unit
) {
    val scrollState = rememberScrollState()
    val tabItems = vm.tabs
    // Starts at 0, so the fades stay off until onSizeChanged reports the first measured width and
    // triggers a recomposition.
    var parentWidth by remember { mutableStateOf(0) }
    // Holds the pixel result of dpToPx(177), which is compared against the pixel width that
    // onSizeChanged reports.
    val parentWidthDp = ResourceUtils2.dpToPx(177)

    Box (modifier = Modifier.height(44.dp)) {
        StyledTabLayout(
            scrollState = scrollState,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .then(
                    // Fade the edges that can still be scrolled
                    if (tabItems.size >= 3 && parentWidth >= parentWidthDp) {
                        Modifier
                            .fadingLeft(if (scrollState.canScrollBackward) 10f else 0f, Color(0xFF0A0B13))
                            .fadingRight(if (scrollState.canScrollForward) 10f else 0f, Color(0xFF0A0B13))
                    } else {
                        Modifier
                    }
                ).onSizeChanged { parentWidth = it.width },
            tabList = tabItems.map { it.name },
            tabItemSpacing = 24.dp,
            dividerColor = Color(0x80FFFFFF),
            cursorColor =Color.Transparent,
            cursorWidth =6.dp,
            indicatorColor = Color.Transparent,
            cursorHeight =8.dp,
            pagerState = pagerState,
            cursorYOffset = 4.dp,
            onTabClick = { onSelectChange(it) },
            adapterItem = { name: String, index: Int, selected: Boolean ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first tab gets a 16dp leading gap.
                    if (index == 0) Spacer(Modifier.size(16.dp))
                    Text(
                        text = name,
                        color = if (selected) colorResource(R.color.white) else colorResource(R.color.color_blue_75ff),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The red dot appears only beside the first tab and only while showDot is
                    // true; clipping to CircleShape before the background makes it round.
                    if (index == 0 && showDot) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(6.dp)
                                .background(Color(0xFFFF3F58), shape = RectangleShape)
                        )
                    }
                }
            }
        )
    }
}
