/*
 * Renders a row of 32dp rounded photo thumbnails for a pager, outlining the one at pageIndex in
 * white, and can append an edit button after them. With more than three photos it shows a wrapping
 * window of previous, current and next photo; otherwise it shows the whole list in order. When
 * selected is true, a trailing box with an edit icon sends throttled clicks to onClick and, only
 * in the short-list case, passes its layout coordinates to onSelect.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.synomex.base.R
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.throttleClick

@Composable
fun PhotoIndicatorRow(
    modifier: Modifier,
    selected: Boolean,
    pageIndex: Int,
    photos: List<String>,
    onClick: () -> Unit,
    onSelect: (LayoutCoordinates) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (photos.size > 3) {
            // Show the previous, current and next photo, wrapping around the list
            val prev = (pageIndex - 1 + photos.size) % photos.size
            // curr is used without a range check, so pageIndex must lie in 0 until photos.size or
            // photos[idx] throws.
            val curr = pageIndex
            val next = (pageIndex + 1) % photos.size
            // With five photos and pageIndex 0, prev is (0 - 1 + 5) % 5 = 4 and next is 1, so the
            // window shows photos 4, 0, 1; adding the size before the modulo keeps prev from going
            // negative.
            val indices = listOf(prev, curr, next)

            indices.forEach { idx ->
                val selectedThis = idx == pageIndex
                ResizedImage(
                    model = photos[idx],
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .size(32.dp)
                        .border(
                            width = if (selectedThis) 2.dp else 0.dp,
                            color = if (selectedThis) Color.White else Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    imageSize = ImageSize(96)
                )
            }

            // The edit box is emitted after the thumbnails, so it always sits at the end of the
            // row.
            if (selected) {
                // Here the onGloballyPositioned callback is empty, so onSelect is not called while
                // the wrapping window is shown.
                var optimalValue = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(32.dp)
                    .background(colorResource(R.color.zhBlack18))
                    .border(
                        width = if (photos.isEmpty()) 2.dp else 1.dp,
                        color = if (photos.isEmpty()) colorResource(R.color.redFF1A44) else colorResource(R.color.yellow_fffee500),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .onGloballyPositioned { }
                    .throttleClick { onClick.invoke() }
                // The icon is centered in a box with the same 32dp size and 8dp corners as the
                // thumbnails.
                Box(modifier = optimalValue, contentAlignment = Alignment.Center) {
                    Image(
                        painterResource(R.drawable.me_ic_edit),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        } else {
            // With at most three photos take(3) keeps the whole list in order, so index i is
            // outlined when pageIndex equals i, and none is outlined when pageIndex is out of
            // range.
            photos.take(3).forEachIndexed { i, url ->
                val selectedi = pageIndex == i
                ResizedImage(
                    model = url,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .size(32.dp)
                        .border(
                            if (selectedi) 2.dp else 0.dp,
                            if (selectedi) Color.White else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        ),
                    imageSize = ImageSize(96)
                )
            }

            // With an empty list no thumbnails are drawn, but the edit box still appears, with a
            // 2dp red border instead of the 1dp yellow one.
            if (selected) {
                // onSelect receives this box's layout coordinates whenever layout reports its
                // position.
                val modifierProperty = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(32.dp)
                    .background(colorResource(R.color.zhBlack18))
                    .border(
                        width = if (photos.isEmpty()) 2.dp else 1.dp,
                        color = if (photos.isEmpty()) colorResource(R.color.redFF1A44) else colorResource(R.color.yellow_fffee500),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .onGloballyPositioned(onSelect)
                    .throttleClick { onClick.invoke() }
                Box(modifier = modifierProperty, contentAlignment = Alignment.Center) {
                    Image(
                        painterResource(R.drawable.me_ic_edit),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}
