/*
 * Draws small corner badges, labels and titles for list items with Jetpack Compose. showCornerType
 * picks one badge by the CornerTypeBinding value and pins it to the top-end corner of a full-size
 * Box, so the badge overlays whatever the caller lays beneath it. Each badge is an 18dp tab with
 * white 11sp text and a solid or gradient fill. showExposableContent wraps content so that an
 * ItemVisibilityListener gets its layout callbacks, and the caller owns the exposedSet that these
 * listeners share. The label and title helpers draw nothing for empty input and cut long labels to
 * 15 characters plus "...".
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.CornerTypeBinding
import com.synomex.R

@Composable
fun showCornerType(cornerType: CornerTypeBinding) {
    // The Box fills the parent so that align(TopEnd) can place the badge at the parent's top-end
    // corner. An enum value with no branch leaves the Box empty, but the Box still takes the full
    // size.
    Box(modifier = Modifier.fillMaxSize()) {
        when (cornerType) {
            CornerTypeBinding.New -> showNewBadge(modifier = Modifier.align(Alignment.TopEnd))
            CornerTypeBinding.hot -> showHotBadge(modifier = Modifier.align(Alignment.TopEnd))
            CornerTypeBinding.Free -> showFreeBadge(modifier = Modifier.align(Alignment.TopEnd))
            CornerTypeBinding.following -> showFollowingBadge(modifier = Modifier.align(Alignment.TopEnd))
            CornerTypeBinding.Iaa -> showIaaBadge(modifier = Modifier.align(Alignment.TopEnd))
            else -> {}
        }
    }
}

@Composable
private fun showNewBadge(modifier: Modifier) {
    // Only the top-end and bottom-start corners get the 8dp rounding. The background comes before
    // height and padding, so it fills the whole 18dp height, and the 1dp bottom padding lifts the
    // centred text slightly.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFF2DD159),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // The Box sets no width, so the badge width is the text width plus 6dp on each side.
        Text(
            text = stringResource(R.string.subscribe_new),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}

@Composable
private fun showHotBadge(modifier: Modifier) {
    // Same tab shape and size as the other badges, with a red fill.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFFFF3F58),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
            )

            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.common_hot),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 6.dp)
        )

    }
}

@Composable
fun showFreeBadge(modifier: Modifier) {
    // Same shape and size as the other badges; only the fill and the string differ.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFFFF3F58),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
            )

            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.episode_badge_free),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}

@Composable
fun showFollowingBadge(modifier: Modifier) {
    // Same shape and size as the other badges, with a blue fill.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFF414CFD),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.square_badge_following),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}

@Composable
fun showIaaBadge(modifier: Modifier) {
    // With an end of Offset.Infinite the gradient is resolved against the drawn size, so it runs
    // diagonally from the top-left corner to the bottom-right corner.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFF3F58),
                        Color(0xFFFF831D)
                    ),
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.episode_badge_free),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}

/**
 * An item is exposed through a listener attached by onGloballyPositioned, which runs after each
 * layout pass that may move or resize the wrapped Box.
 */
@Composable
internal fun showExposableContent(
    index: Int,
    exposedSet: MutableSet<Int>,
    onExpose: () -> Unit,
    content: @Composable () -> Unit
) {
    // The listener is only recreated when the index, the set or the callback change
    val listener = remember(index, exposedSet, onExpose) {
        ItemVisibilityListener(exposedSet, index, onExpose)
    }
    // The listener sits on the wrapping Box, so the content is measured and reported as one unit.
    Box(modifier = Modifier.onGloballyPositioned(listener)) {
        content()
    }
}

@Composable
fun showFirstLabelText(labelStrList: List<String>) {
    if (labelStrList.isEmpty()) {
        return
    }
    // Only the first label is shown. A 20-character label becomes its first 15 characters plus
    // "...", 18 in total, and maxLines with Ellipsis still clips it if the width is too narrow.
    var text = labelStrList[0]
    if (text.length > 15) {
        text = text.substring(0, 15) + "..."
    }
    Text(
        text = text,
        color = Color(0x80FFFFFF),
        fontSize = 12.sp,
        lineHeight = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * An empty title emits nothing, so the default padding of 16dp start, 24dp top and 16dp bottom
 * takes no space either. The default colour is read from a resource id on each composition.
 */
@Composable
fun showTitle(
    modifier: Modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
    title: String,
    fontSize: TextUnit = 20.sp,
    color: Color = colorResource(id = 2131101575)
) {
    if (title.isNotEmpty()) {
        Text(
            text = title,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight(600)
        )
    }
}

@Composable
fun showLabel(labelStr: String) {
    // The background is set before the padding, so the 4dp and 2dp padding falls inside the grey
    // rounded area.
    Box(
        modifier = Modifier
            .background(color = Color(0x803C3C3C), shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        // Uses the same 15-character cutoff as showFirstLabelText, so the two helpers shorten
        // labels the same way.
        var text = labelStr
        if (labelStr.length > 15) {
            text = labelStr.substring(0, 15) + "..."
        }
        Text(
            text = text,
            color = Color(0xE5FFFFFF),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Only the first label in the list is drawn. An empty list returns before the Box, so the modifier
 * is not applied at all.
 */
@Composable
fun showLabelList(modifier: Modifier, labelStrList: List<String>) {
    if (labelStrList.isEmpty()) {
        return
    }
    Box(modifier = modifier) {
        showLabel(labelStrList[0])
    }
}
