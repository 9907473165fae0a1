/*
 * Shows a profile photo carousel that loops without end when it has more than one photo, advances
 * by itself after a pause and reports the real photo index to the caller. A huge virtual page
 * count plus modulo mapping fakes the loop. Effects keyed on list size or the external index move
 * the pager, and a lifecycle-bound effect restarts the advance timer whenever scrolling stops.
 */
package com.synomex.feature.profile.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synomex.base.ext.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun UserImageWallUI(
    modifier: Modifier,
    showList: List<String>,
    updatePhotoIndex: Int,
    onPageChange: (Int) -> Unit,
    onAlbumClick: (Int) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val initialPage =
        if (showList.size > 1) {
            // Rounding the midpoint down to a multiple of the size makes the start page map to
            // photo 0, e.g. size 4: 1073741823 % 4 = 3, so the start is 1073741820.
            val base = Int.MAX_VALUE / 2
            base - base % showList.size
        } else 0
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = {
                if (showList.size > 1) Int.MAX_VALUE else showList.size
            }
        )

    LaunchedEffect(updatePhotoIndex) {
        // -1 means no jump is requested; any other value is used as a pager page as is, without
        // modulo mapping.
        if (updatePhotoIndex != -1) {
            pagerState.scrollToPage(updatePhotoIndex)
        }
    }

    LaunchedEffect(showList.size) {
        // This holds only when the list has at most one photo, since the start page is then 0.
        if (initialPage <= 0) {
            pagerState.scrollToPage(initialPage)
        }
    }

    // page 变化回调
    LaunchedEffect(showList.size) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                if (showList.isNotEmpty()) {
                    // Maps a virtual page to a photo, e.g. 1073741821 % 4 = 1.
                    val actual = page % showList.size
                    onPageChange(actual)
                }
            }
    }

    LaunchedEffect(Unit) {
        // Auto-advance runs only while resumed; leaving that state cancels the collection, and it
        // restarts on return.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
            snapshotFlow { pagerState.isScrollInProgress }
                .distinctUntilChanged()
                .filter { !it }
                .collectLatest {
                    // Each finished animation emits a new stop, so the loop keeps advancing;
                    // collectLatest drops a pending wait when a newer stop arrives.
                    delay(3000)
                    // 用户手动滑动后取消自动滚动
                    if (!pagerState.isScrollInProgress) {
                        pagerState.animateScrollToPage(
                            page = pagerState.currentPage + 1,
                            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
                        )
                    }
                }
        }
    }

    Box(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.Center
    ) {
        PhotoPager(
            modifier = Modifier
                .fillMaxSize()
                .onClick { onAlbumClick(pagerState.currentPage) },
            photos = showList,
            pagerState = pagerState
        )

        // As the later child of the Box, the corner mask is drawn over the pager.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.ic_corner_mask),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
