/*
 * Shows stickers in a bottom dialog, split into pages. micStickerTabDialog reads two flows from
 * the view model: the loading flag decides whether the dialog is shown, and stickerPages holds the
 * pages. It passes the pages to micStickerGridView, which shows one four-column grid per page in a
 * horizontal pager with a row of dots below it. Each grid cell is a micStickerItemView, which
 * hands the tapped sticker up to the dialog's callback. Both dismissing the dialog and sending a
 * sticker write false to the same loading flag, which hides the dialog.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.viewmodels.RoomViewModels

import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.presentation.screen.getDialogColor
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.BottomDialogLayer

import kotlinx.coroutines.launch

@Composable
fun micStickerGridView(
    tabItem : List<List<CustomSticker>>?,
    onClick : (CustomSticker) -> Unit = {},
) {
    // While the pages are still null, nothing is drawn, not even the dots.
    if (tabItem == null) {
        return
    }

    // The page count is read from tabItem.size, so three inner lists give three pages and three
    // dots.
    val pageState = rememberPagerState { tabItem.size }
    val coroutineScope = rememberCoroutineScope()
    Column (
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pageState,
            modifier = Modifier
                .fillMaxWidth()
        ) { page ->
            val stickers = tabItem[page]
            // Each cell is 88dp tall, so two rows need 88 + 12 + 88 = 188dp. That is more than the
            // 170dp height, so the grid scrolls vertically inside its page.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, top = 20.dp)
                    .height(170.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null inner list gives zero cells. Any other list gives one cell per index, and
                // every index is below its size.
                items(stickers?.size ?: 0) { position ->
                    micStickerItemView(stickers?.get(position), onClick)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Page indicator dots; tapping one scrolls the pager to that page
        LazyRow {
            itemsIndexed(tabItem) { index, _ ->
                val pointColor = if (pageState.currentPage == index) Color.White else Color(0x4DFFFFFF)
                Row {
                    Box(modifier = Modifier
                        .size(6.dp)
                        .background(pointColor, RoundedCornerShape(50))
                        .noRippleClickable {
                            // animateScrollToPage is a suspend function, so it runs in the scope
                            // remembered by the grid view rather than in the click handler itself.
                            coroutineScope.launch {
                                pageState.animateScrollToPage(index)
                            }
                        })
                    Spacer(Modifier.width(6.dp))
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun micStickerItemView(
    sticker : CustomSticker?,
    onClick : (CustomSticker) -> Unit = {},
) {
    // The fixed height keeps cells the same size whatever the name length, which the grid's height
    // depends on.
    Column (
        modifier = Modifier.height(88.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImageFidWithPlaceholder(
            fid = sticker?.cover,
            modifier = Modifier
                .size(55.dp)
                .noRippleClickable {
                    // A null sticker still takes a cell with the image placeholder, but tapping it
                    // does nothing.
                    sticker?.let { onClick(sticker) }
                },
            contentScale = ContentScale.Crop,
            options = ImageLoadOptions(size = 55.dp),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = sticker?.name ?: "",
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 14.sp,
                fontWeight = FontWeight(500),
                color = Color(0x80FFFFFF),
                textAlign = TextAlign.Center,
            )
        )
    }
}

@Composable
fun micStickerTabDialog(viewModels: RoomViewModels) {
    val viewModel = viewModels.micStickerViewModel
    // The loading flow acts as the dialog's visibility flag: true shows the layer and false hides
    // it.
    val shownState by viewModel.loading.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // pages can be stale until the screen resumes.
    val micStickerData = viewModel.stickerPages.collectAsStateWithLifecycle().value
    BottomDialogLayer(shownState,
        onDismiss = {
            viewModel.loading.value = false
        }
    ) {
        Box (
            modifier = Modifier
                .background(getDialogColor(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center,
        ) {
            // A tap sends the sticker and then closes the panel, the same call used on back.
            micStickerGridView(micStickerData, onClick = {
                viewModel.sendSticker(it)
                viewModel.loading.value = false
            })
        }
    }
}
