/*
 * Renders one horizontally paged row of video cards in the square feed and decides which card
 * plays, how loud, and when its player is obtained, paused or released. PosterVideoStyleViewHolder
 * tracks the grid's visible items and the menu position from SquareViewModel, then passes each
 * page a visibility flag and a highlight flag. PosterVideoCard only sizes the card.
 * ComposePlayerView shares one player reference across a visibility effect, the AndroidView
 * factory, a dispose hook and a lifecycle observer, so any of them can obtain, pause or drop the
 * same instance through the view model.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.ui.PlayerView
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.rememberPagerNestedScrollConnection
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

/**
 * Each page plays only when the holder is visible, the module is inside the grid's viewport and
 * the page is the pager's current page.
 */
@Composable
fun PosterVideoStyleViewHolder(
    key: Int?,
    lazyListState: LazyStaggeredGridState,
    viewModel: SquareViewModel,
    index: Int,
    isVisible: Boolean,
    isFirst: Boolean,
    title: String,
    recommendVideoList: List<HomeModuleItem>,
    onMore: ((Int, Int) -> Unit)?,
    onRefresh: ((Int, HomeModuleItem) -> Unit)?,
    onItemClick: ((Int, HomeModuleItem) -> Unit)?,
) {
    // Pager state bound to current module item count
    val pagerState: PagerState = rememberPagerState { recommendVideoList.size }
    // Reading currentPage here recomposes the holder on every page change, which restarts the
    // effect keyed on it below.
    val currentPage: Int = pagerState.currentPage

    // Runs again on each page change or isFirst change, but only calls onRefresh while isFirst is
    // true; getOrNull skips the call when the list is empty or shorter than the current page.
    LaunchedEffect(currentPage, isFirst) {
        if (isFirst) {
            val page = pagerState.currentPage
            recommendVideoList.getOrNull(page)?.let { onRefresh?.invoke(page, it) }
        }
    }
    // Fires onMore with this module's index and the current page each time isFirst becomes true.
    LaunchedEffect(isFirst) {
        if (isFirst) {
            onMore?.invoke(index, pagerState.currentPage)
        }
    }
    // Both flags are remembered per holder and feed the per-page visibility and highlight flags
    // below.
    val isPlayingModule = remember { mutableStateOf(false) }
    var isMuted by remember { mutableStateOf(false) }
    // isMuted becomes true only when key is non-null and the emitted menu position differs from
    // this module's index. For example, key 3, index 2 and position 0 give true, while a null key
    // always gives false.
    LaunchedEffect(Unit) {
        viewModel.getMenuChange()
            .collect { position ->
                isMuted = key != null && position != index
            }
    }
    // Track whether this module is inside the visible part of the grid
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads layoutInfo after each layout and emits only when the Boolean
        // changes, so scrolling within the same state does not re-assign.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.any { it.index == index } }
            .collect { isPlayingModule.value = it }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar is skipped for an empty title, so the pager sits at the top of the column.
        if (title.isNotEmpty()) {
            // Title bar
            SectionTitle(
                title = title,
            )
        }
        // The 119 dp end padding leaves part of the next card in view, and one extra page is kept
        // composed on each side of the viewport.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 119.dp),
            beyondViewportPageCount = 1,
            pageSpacing = 8.dp,
            pageNestedScrollConnection = rememberPagerNestedScrollConnection(pagerState, Orientation.Horizontal),
        ) { page ->
            val videoInfo = recommendVideoList[page]
            // isFirst and isLast describe the page's position in this row, not the holder's
            // isFirst. The key is forwarded as isPlayingModule, which becomes part of the card's
            // cache key.
            PosterVideoCard(
                modifier = Modifier.clickable { onItemClick?.invoke(page, videoInfo) },
                viewModel = viewModel,
                index,
                page,
                isVisible = isVisible && isPlayingModule.value && pagerState.currentPage == page,
                videoInfo = videoInfo,
                isFirst = page == 0,
                isLast = page == recommendVideoList.size - 1,
                isHighlighted = pagerState.currentPage == page && !isMuted,
                isPlayingModule = key
            )
        }

    }
}

// Card with video and bottom info overlay
@Composable
fun PosterVideoCard(
    modifier: Modifier,
    viewModel: SquareViewModel,
    index: Int,
    position: Int,
    isVisible: Boolean,
    videoInfo: HomeModuleItem,
    isFirst: Boolean,
    isLast: Boolean,
    isHighlighted: Boolean,
    isPlayingModule: Int?,
) {
    // The fixed size is 240 by 320 dp.
    Box(
        modifier = modifier
            .width(180.dp + 60.dp)
            .height(240.dp + 80.dp)
    ) {
        ComposePlayerView(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
            index = index,
            position = position,
            isVisible = isVisible,
            item = videoInfo,
            isFirst = isFirst,
            isLast = isLast,
            isHighlighted = isHighlighted,
            isPlayingModule = isPlayingModule
        )
    }
}

/**
 * Obtains the card's player when it becomes visible and pauses or releases it when it is hidden or
 * leaves the composition. It draws the PlayerView, the cover, the mute toggle and the title and
 * description overlay.
 */
@Composable
private fun ComposePlayerView(
    modifier: Modifier,
    viewModel: SquareViewModel,
    index: Int,
    position: Int,
    isVisible: Boolean,
    item: HomeModuleItem,
    isFirst: Boolean,
    isLast: Boolean,
    isHighlighted: Boolean,
    isPlayingModule: Int?,
) {
    val context = LocalContext.current
    // The key is remembered without inputs, so it is fixed at first composition even if index or
    // position later change. For example, a null key with index 2 and position 1 gives
    // "home_poster_null_2_1".
    val cacheKey: String = remember {
        "home_poster_${isPlayingModule}_${index}_${position}"
    }
    val playerViewKey: String = remember {
        "home_poster_${isPlayingModule}_${index}_${position}"
    }

    // This value is compared with the first element of controllerVisibleFlow pairs to tell whether
    // an emission concerns this video.
    val videoPageKey = remember() {
        item.cid + "_" + item.vid
    }
    // A plain Ref, not snapshot state, so assigning the player never triggers recomposition. The
    // visibility effect, the view factory, the dispose hook and the lifecycle observer all read
    // and clear this same slot.
    val player = remember { Ref.ObjectRef<PlayerControl?>() }
    val showCover = remember { mutableStateOf(false) }
    val isInit = remember { mutableStateOf(true) }
    val playerReady = remember { mutableStateOf(false) }
    // isMuted comes from isLoadingFlow and drives the mute icon and volume; isFirstPage is a
    // shared flow on the SquareViewModel companion.
    val isMuted: Boolean = viewModel.isLoadingFlow.collectAsState().value
    val isFirstPage: Boolean = SquareViewModel.isLoadingFirstPage.collectAsState().value
    // Toggle playback strictly based on viewport visibility
    LaunchedEffect(isFirst, isVisible, isLast, isHighlighted, item.videoLink, isFirstPage) {
        // Each change of a listed key cancels the previous run and starts a new one, so visibility
        // flips are handled in order.
        if (isVisible) {
            // A player is requested only when none is held, so repeated visible runs reuse the
            // same instance.
            if (player.element == null) {
                // First creation
                player.element = PlayerInstanceKeeper.getInstance(
                    viewModel,
                    cacheKey,
                    item.videoLink,
                    object : PlayerViewModelCallback {
                        // Marks the player ready so that ON_RESUME skips a second prepare call.
                        override fun onVideoPageShowPoster() {
                            playerReady.value = true
                        }

                        override fun onVideoPageHidePoster() {
                            // Nothing to do when the poster is hidden
                        }
                    })
                // Setting isInit false here stops the view factory from requesting a second player
                // and swaps the cover image for the default overlay.
                showCover.value = false
                isInit.value = false
            }
            // The volume is set before prepare and set again after it. The later value wins: 0
            // while the first page loads, otherwise 0 or 1 from isMuted.
            player.element?.setVolume(if (isFirstPage) 0f else 1f)
            // Prepare media and start playback
            viewModel.videoPrepareAndPlay(
                cacheKey, player.element!!
            )
            if (!isFirstPage) {
                player.element?.setVolume(if (isMuted) 0f else 1f)

            }
            if (isFirstPage) {
                // Ensure muted during first page loading
                player.element?.setVolume(0f)
            }
        } else {
            // Out-of-viewport: pause playback and mute to avoid sound leakage
            player.element?.let { p ->
                p.setVolume(0f)
                // While the first page is loading, only the last card releases its player when
                // hidden; otherwise every hidden card releases it. For example, with isFirstPage
                // true and isLast false, the player is paused but kept.
                val needRelease = if (isFirstPage) isLast else true
                viewModel.videoPause(
                    cacheKey,
                    p,
                    needRelease
                )
                // Clearing the slot makes the next visible run request a player from
                // PlayerInstanceKeeper again.
                player.element = null
            }
        }
    }
    // Release the player when this card leaves the composition
    DisposableEffect(null) {
        // Leaving the composition always pauses with release set to true, whatever isFirstPage
        // says.
        onDispose {
            player.element?.let { p ->
                viewModel.videoPause(cacheKey, p, true)
            }
            player.element = null
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(1.dp, Color(0xFFFFFFFF).copy(alpha = 0.06f), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp)),
    ) {
        // No PlayerView is created for an empty link, so the cover image and overlays render
        // alone.
        if (item.videoLink.isNotEmpty()) {
            AndroidView(
                factory = {
                    PlayerView(context).apply {
                        tag = playerViewKey
                        useController = false
                        // The factory runs only when the view is first created. If the visibility
                        // effect has not yet obtained a player, the factory obtains it here, with
                        // a callback that clears showCover instead of setting playerReady.
                        if (isInit.value) {
                            // First-time compose handling
                            player.element = PlayerInstanceKeeper.getInstance(
                                viewModel,
                                cacheKey,
                                item.videoLink,
                                object : PlayerViewModelCallback {
                                    override fun onVideoPageShowPoster() {
                                        showCover.value = false
                                    }

                                    override fun onVideoPageHidePoster() {
                                        // Nothing to do when the poster is hidden
                                    }
                                })
                            isInit.value = false
                        }
                        // Binds the view to whichever player is held when the factory runs; a null
                        // slot leaves the view unbound.
                        player.element?.setPlayerView(this)
                    }
                })
        }
        Image(
            painter = painterResource(if (isMuted) R.drawable.icon_mute else R.drawable.icon_voice),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .width(24.dp)
                .height(24.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable {
                    // Switch between muted and voiced playback
                    viewModel.switchMute(cacheKey, !isMuted)
                    // isMuted still holds the value from before the tap, so the volume goes to its
                    // opposite. For example, a muted card calls switchMute with false and sets the
                    // volume to 1.
                    player.element?.setVolume(if (isMuted) 1f else 0f)
                },
        )
        // The remote cover shows only until a player has been obtained; after that the local
        // default image is drawn along the bottom.
        if (isInit.value) {
            CoilImages.ScaledImage(
                imageUrl = item.cover,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp)),
                recyclerKey = ""
            )
        } else {
            Image(
                painter = painterResource(R.drawable.default_image),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Crop
            )
        }
        val showDes = remember() { mutableStateOf(true) }
        // Follow the play controller of this video to show or hide the description
        LaunchedEffect(showCover.value) {
            viewModel.controllerVisibleFlow.collect { pair ->
                if (pair.first == videoPageKey) {
                    // The description is shown only while this video's controller is reported
                    // visible and showCover is false.
                    showDes.value = pair.second && !showCover.value
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                color = Color(0xE5FFFFFF),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // When hidden, the description fades out and collapses, so the title moves down to the
            // bottom edge.
            AnimatedVisibility(
                visible = showDes.value,
                exit = fadeOut() + shrinkVertically()
            ) {
                DescriptionTextContent(item = item)

            }
        }

    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is tied to the current lifecycle owner and is removed when the card is disposed
    // or the owner changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // On resume, continue playback of the player of this card
                    player.element?.let { p ->
                        if (!playerReady.value) {
                            // This prepares the player again only when playerReady is false, which
                            // ON_PAUSE sets or the ready callback never cleared.
                            viewModel.videoPrepareAndPlay(cacheKey, p)
                        }
                    }
                    showCover.value = false
                }

                // Pausing keeps the player (release false) so resume can reuse it, and resetting
                // playerReady forces a prepare on the next resume.
                Lifecycle.Event.ON_PAUSE -> {
                    // On pause, pause and mute player
                    player.element?.let { p ->
                        p.setVolume(0f)
                        viewModel.videoPause(
                            cacheKey, p, false
                        )
                        playerReady.value = false
                    }
                }

                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }

    }
}
