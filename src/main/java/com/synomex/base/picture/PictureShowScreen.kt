/*
 * Shows a full-screen, swipeable viewer for a list of image strings that opens at a given index,
 * with a page counter and a close button laid over the top. PictureShowScreen creates and owns the
 * pager state and passes it to PicturePager. PicturePager draws each page with ResizedImage and
 * reports a page only once a swipe has settled. That settled page goes to the caller's
 * onPageChange. The close button calls onDismiss.
 */
package com.synomex.base.picture

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.onClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow

@Composable
fun PicturePager(
    modifier: Modifier,
    items: List<String>,
    state: PagerState,
    onPageChange: (page: Int) -> Unit
) {
    // Keyed on Unit, so this runs once while the pager is in composition. snapshotFlow emits the
    // current settled page first, then emits again only when it changes. This means onPageChange
    // also fires for the starting page but not on every frame of a drag.
    LaunchedEffect(Unit) {
        snapshotFlow { state.settledPage }.collectLatest {
            onPageChange(it)
        }
    }
    // Page indices run from 0 to pageCount minus 1. Since pageCount comes from the list size,
    // items[page] stays in range.
    HorizontalPager(
        state = state, // 关联状态
        modifier = modifier
    ) { page ->
        ResizedImage(
            items[page],
            Modifier.fillMaxSize(),
            ContentScale.Fit
        )
    }
}


@Composable
fun PictureShowScreen(
    pictureList: List<String>,
    index: Int,
    onPageChange: (page: Int) -> Unit = {},
    onDismiss: () -> Unit
) {
    // Coroutines launched here are cancelled when this screen leaves composition.
    // rememberPagerState keeps initialPage from the first composition, so a later change to index
    // does not move the pager. The pageCount lambda re-reads the list size each time.
    val scope = rememberCoroutineScope()
    // 必须显式 remember，并且 count 传 pictureList.size
    val pagerState = rememberPagerState(
        initialPage = index,
        pageCount = { pictureList.size } // 关键：显式指定总页数
    )
    val photoListState = rememberLazyListState()

    // The interop connection passes nested scroll events from the pager to a View-based scrolling
    // parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // 主图片轮播
        PicturePager(
            modifier = Modifier.fillMaxSize(),
            items = pictureList,
            state = pagerState, // 传入 pagerState，实现联动
            onPageChange = {
                onPageChange(it)
                scope.launch {
                    photoListState.scrollToItem(it)
                }
            }
        )

        // 顶部工具栏
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
        ) {
            // With a single picture, the counter is hidden.
            if (pictureList.size > 1){
                // currentPage updates during a swipe, before it settles. For example, index 2 of a
                // list of 5 shows "3/5".
                Text(
                    text = "${pagerState.currentPage + 1}/${pictureList.size}",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // 关闭按钮（右侧）
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onClick { onDismiss() }
            ) {
                // onClick is on the parent Box, so the 16dp padding around the icon also counts as
                // the tap area.
                Image(
                    painter = painterResource(R.drawable.rs_pub_icon_close_2),
                    contentDescription = "",
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
