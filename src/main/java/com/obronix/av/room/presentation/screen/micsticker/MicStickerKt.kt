/*
 * Shows a mic sticker picker as an animated dialog layer. MicStickerDialog reads visibility and
 * sticker pages from micStickerViewModel and hands the pages to StickerPager. StickerPager shows
 * each inner list as one swipeable page, with a dot indicator below. StickerItem draws one
 * sticker's cover and name and reports taps back up, where non-null stickers go to sendSticker and
 * dismissing calls dismiss.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.withClick
import com.synomex.base.widget.compose.AnimatedDialogLayer
import kotlinx.coroutines.launch

@Composable
public fun StickerPager(pages: List<List<CustomSticker>>?, onStickerClick: ((CustomSticker?) -> Unit)?) {
    // With null pages nothing is drawn, not even the pager or its indicator.
    if (pages == null) {
        return
    }
    // The page count comes from a lambda over pages, so each inner list is one page: three lists
    // give three pages and three dots.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // All stickers of a page share one Row, which neither scrolls nor wraps.
                pages[page].forEach { sticker ->
                    StickerItem(sticker, onStickerClick)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The scope belongs to this composition, so a scroll animation started by a dot tap is
        // cancelled if the pager leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        // Page indicator; tapping a dot scrolls the pager to that page.
        LazyRow {
            // Dot index equals page index, so the dot for the current page is fully white and the
            // rest are at 30% alpha.
            items(pages.size) { index ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(if (pagerState.currentPage == index) Color.White else Color.White.copy(alpha = 0.3f))
                        .clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
public fun StickerItem(sticker: CustomSticker?, onClick: ((CustomSticker?) -> Unit)?) {
    Column(modifier = Modifier.height(88.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val imageSize = 55.dp
        // Only the image takes taps, not the name. A null onClick makes taps do nothing, and a
        // null sticker is still passed on as null.
        CoilImages.ResizedImage(
            sticker?.cover,
            Modifier.size(imageSize).withClick { onClick?.invoke(sticker) },
            ContentScale.Crop,
            ImageSize(imageSize, 0),
        )
        Spacer(Modifier.height(4.dp))
        // A null sticker or null name shows an empty label, so the column keeps its layout.
        Text(
            text = sticker?.name ?: "",
            style = TextStyle(
                color = Color(0x80FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            ),
        )
    }
}

@Composable
public fun MicStickerDialog(viewModels: CylaRaActivity.CylaRaViewModels) {
    val model = viewModels.micStickerViewModel
    // Collection follows the lifecycle, so these values stop updating while the screen is below
    // the started state.
    val visibleState = model.isVisible.collectAsStateWithLifecycle()
    val pages = model.stickerPages.collectAsStateWithLifecycle().value
    AnimatedDialogLayer(
        visible = visibleState.value,
        onDismiss = { model.dismiss() },
    ) {
        // Taps that carry a null sticker are dropped here, so only real stickers reach
        // sendSticker.
        StickerPager(pages) { sticker ->
            if (sticker != null) {
                model.sendSticker(sticker)
            }
        }
    }
}
