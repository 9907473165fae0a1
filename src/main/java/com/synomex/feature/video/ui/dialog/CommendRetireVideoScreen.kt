/*
 * Builds a full-screen overlay that recommends videos. A backdrop and content fade in, a looping
 * horizontal pager shows muted video previews, and the current item's title, labels, description
 * and action buttons sit below it. CommendRetireVideoScreen owns the pager state and copies the
 * current item into local state. CommendVideoContent owns a map of players keyed by m3u8 link,
 * plays or pauses them on page and lifecycle changes, and releases them all on disposal. Each
 * page's ComposeForExoPlayerView adds its player to that map when it is first created. Wherever an
 * item is read, the pager page is mapped back to the list with page % list.size.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obronix.grpc.model.video.CornerTypeBinding
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.widget.compose.CommonToolBar
import com.synomex.base.widget.compose.getScreenHeightDp
import com.synomex.feature.video.R
import com.synomex.feature.video.ui.dialog.widget.LabelRow
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.VideoPlayerType
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.MainScope
import kotlin.jvm.internal.Ref
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.toLinkInfo

/**
 * Lays out the overlay. showBadge is the value passed as CommendVideoContent's autoPlay, so it
 * decides whether previews play and whether each page's showTitle is set. onClose runs from the
 * toolbar icon, and onVideoClick and onCollectClick go to BottomBtn. onPlayersChanged and
 * onItemClick fire together when a preview is tapped.
 */
@Composable
fun CommendRetireVideoScreen(
    list: List<RecommendVideoBinding>,
    showBadge: Boolean,
    autoPlay: Boolean = false,
    collapsed: Boolean,
    onVideoClick: (VideoInfoBinding) -> Unit,
    onCollectClick: (VideoInfoBinding) -> Unit,
    onPlayersChanged: (Map<String, PlayerControl>) -> Unit,
    onItemClick: (RecommendVideoBinding, Int) -> Unit,
    onClose: () -> Unit
) {
    // State for animated transition
    var selectedState by remember { mutableStateOf<VideoRetireAction>(VideoRetireAction.Close) }
    // Both animations follow this transition. selectedState starts at Close and the effect below
    // flips it to Open, so the first frame is transparent and the backdrop and content then fade
    // in over 300 ms.
    val transition = updateTransition(selectedState, label = "switch_transition")
    // Animate color between transparent and semi-transparent black
    val color by transition.animateColor(
        transitionSpec = { tween(durationMillis = 300) }
    ) { state ->
        when (state) {
            VideoRetireAction.Close -> Color.Transparent
            VideoRetireAction.Open -> Color(0xF2000000)
        }
    }

    // Animate alpha (opacity) for content visibility
    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 300) }
    ) { state ->
        when (state) {
            VideoRetireAction.Close -> 0f
            VideoRetireAction.Open -> 1f
        }
    }
    // Trigger enter animation on first composition
    LaunchedEffect(null) {
        // Its key is null and never changes, so this runs once each time the screen enters
        // composition.
        selectedState = VideoRetireAction.Open
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = color, shape = RectangleShape) // Apply animated background color
    ) {
        Column(
            modifier = Modifier.fillMaxSize(), // Full screen column
            horizontalAlignment = Alignment.CenterHorizontally, // Center all items horizontally
            verticalArrangement = Arrangement.Top // Place items from top
        ) {
            // Main content column with animated opacity
            Column(
                modifier = Modifier.alpha(alpha = alpha),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The close icon inside the toolbar calls onClose on tap, with no ripple.
                CommonToolBar(
                    Modifier.padding(top = 10.dp),
                    {},
                    false
                ) {
                    Image(
                        painterResource(R.drawable.common_close_icon),
                        contentDescription = "icon close",
                        modifier = Modifier
                            .size(24.dp)
                            .noRippleClickable { onClose() }
                    )
                }
                val titleRes = remember { R.string.video_retire_recommend }
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.padding(start = 24.dp, top = 34.dp, end = 24.dp),
                    color = colorResource(R.color.video_title_text),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Calculate pager state with infinite scrolling
                val pageCount = if (list.size > 1) {
                    // Starts the pager near the middle of Int.MAX_VALUE, at a multiple of
                    // list.size, so page % list.size is 0 and the first item shows with room to
                    // swipe both ways. Int.MAX_VALUE / 2 is 1073741823. With 2 items the remainder
                    // is 1, giving page 1073741822, which maps to index 0. With 3 items the
                    // remainder is 0, giving page 1073741823, which also maps to index 0.
                    Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % list.size) // Large number for infinite scroll
                } else {
                    // With zero or one item the pager does not loop: it starts at page 0 and its
                    // page count is list.size.
                    0
                }
                // pageCount is used only as the initial page. While looping, the real page count
                // is Int.MAX_VALUE.
                val pagerState = rememberPagerState(
                    initialPage = pageCount, // Start at middle for infinite scroll
                    pageCount = {
                        if (list.size > 1) Int.MAX_VALUE else list.size
                    }
                )
                // Video content pager
                CommendVideoContent(
                    list,
                    showBadge,
                    pageCount,
                    pagerState,
                    onPlayersChanged,
                    onItemClick
                )
                // These mirror the current item so the text and BottomBtn recompose when the page
                // changes. video holds an empty VideoInfoBinding until the first effect runs.
                var isCollect by remember { mutableStateOf(false) }
                var video by remember { mutableStateOf(VideoInfoBinding()) }
                var title by remember { mutableStateOf("") }
                var desc by remember { mutableStateOf("") }
                var labelList by remember { mutableStateOf<List<String>>(emptyList()) }
                val page = pagerState.currentPage
                // Restarts on every currentPage change and copies the item's collected flag,
                // video, title, desc and labels. A null recommendVideo gives empty values. It
                // indexes list directly, so the list needs at least one item.
                LaunchedEffect(page) {
                    val realIndex = if (list.size > 1) {
                        pagerState.currentPage % list.size
                    } else {
                        pagerState.currentPage
                    }
                    val currentItem = list[realIndex]
                    val info = currentItem.recommendVideo
                    isCollect = info?.collected == true
                    video = info ?: VideoInfoBinding()
                    title = info?.title ?: ""
                    desc = info?.desc ?: ""
                    labelList = info?.labelListList ?: emptyList()
                }

                // Re-reads only the collected flag, and only when collapsed changes. A change to
                // the current item's collected value therefore shows up here only on a page change
                // or a collapsed flip.
                LaunchedEffect(collapsed) {
                    val realIndex = if (list.size > 1) {
                        pagerState.currentPage % list.size
                    } else {
                        pagerState.currentPage
                    }
                    val currentItem = list[realIndex]
                    val info = currentItem.recommendVideo
                    isCollect = info?.collected == true
                }
                // BottomBtn shares this Box with the text column and is placed over it, pushed
                // down by its top padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        // Video title
                        Text(
                            text = title,
                            modifier = Modifier.widthIn(max = 270.dp),
                            color = colorResource(R.color.video_title_text),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // Labels and description appear only while this A/B flag is on.
                        // BottomBtn's padding below follows the same flag to leave room for them.
                        if (AbTestConfig.isExitRecommendEnabled()) {
                            (if (labelList.isNullOrEmpty()) null else labelList)?.let {
                                Spacer(modifier = Modifier.height(12.dp))
                                LabelRow(it, 310.dp, 3)
                            }
                            if (desc.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(12.dp))
                                Text(
                                    text = desc,
                                    modifier = Modifier.widthIn(max = 310.dp),
                                    color = Color.White.copy(alpha = 0.8f),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }

                    // Gets 166 dp of top padding when labels and description may show and 88 dp
                    // otherwise. It receives the mirrored collect flag and video.
                    BottomBtn(
                        Modifier.padding(top = if (AbTestConfig.isExitRecommendEnabled()) 166.dp else 88.dp),
                        isCollect,
                        video,
                        onVideoClick,
                        onCollectClick
                    )
                }
            }
        }
    }
}

/**
 * Runs the pager of previews and owns their players. pageIndex only seeds currentIndex. savePlayer
 * maps each m3u8 link to its PlayerControl: pages add to it, this function plays, pauses and
 * releases what it holds, and the same map object is passed to onPlayersChanged on a tap.
 */
@Composable
fun CommendVideoContent(
    list: List<RecommendVideoBinding>,
    autoPlay: Boolean,
    pageIndex: Int,
    pagerState: PagerState,
    onPlayersChanged: (Map<String, PlayerControl>) -> Unit,
    onItemClick: (RecommendVideoBinding, Int) -> Unit
) {
    val context = LocalContext.current
    // Half of 28% of the screen height, used as horizontal content padding so neighbouring pages
    // peek in at the sides. On an 800 dp tall screen this is 800 * 0.28 / 2 = 112 dp on each side.
    val height = getScreenHeightDp() * 0.28f / 2
    // remember keeps the same map across recompositions, so players survive page changes until
    // disposal.
    val savePlayer = remember { mutableMapOf<String, PlayerControl>() }
    var currentIndex by remember { mutableIntStateOf(pageIndex) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner. On resume every kept player plays, but only if autoPlay is
    // set; on pause every kept player pauses. Leaving composition, or getting a new owner, removes
    // the observer and releases every kept player.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> if (autoPlay) {
                    savePlayer.forEach {
                        it.value.play()
                    }
                }
                Lifecycle.Event.ON_PAUSE -> savePlayer.forEach {
                    it.value.pause()
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            savePlayer.forEach {
                it.value.release()
            }
        }
    }

    // On each page change, the player whose key equals the current item's m3u8 link is muted and,
    // if autoPlay is set, played. Every other player is muted and paused. Nothing happens when the
    // item has no recommendVideo. Writing back under an existing key replaces a value without
    // adding entries.
    LaunchedEffect(pagerState.currentPage) {
        val realIndex = if (list.size > 1) {
            pagerState.currentPage % list.size
        } else {
            pagerState.currentPage
        }
        list.getOrNull(realIndex)?.recommendVideo?.let { videoInfo ->
            savePlayer.forEach { (key, value) ->
                val item = if (key == list[realIndex].linkInfo?.videoLinkM3u8) {
                    if (autoPlay) {
                        value.setMuted(true)
                        value.play()
                    }
                    value
                } else {
                    value.setMuted(true)
                    value.pause()
                    value
                }
                savePlayer[key] = item
            }
            currentIndex = pagerState.currentPage
        }
    }

    // When autoPlay turns false, every kept player is paused. Turning it true plays nothing here;
    // that is left to the page-change effect, to resume and to each page's ready effect.
    LaunchedEffect(autoPlay) {
        if (!autoPlay) {
            savePlayer.forEach {
                it.value.pause()
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = height.dp) // Show adjacent items
    ) { page ->
        val realIndex = if (list.size > 1) {
            // Example with 3 items: page 1073741824 maps to index 1, the item after the starting
            // one.
            page % list.size // Calculate real index for infinite scroll
        } else {
            page
        }
        val item = list[realIndex]
        // isVisibility is true only for the current page. An item without linkInfo gets a default
        // LinkInfo(). A tap first reports the shared player map, then the item with its real
        // index; the VideoInfoBinding the view passes in is ignored.
        ComposeForExoPlayerView(
            modifier = Modifier.fillMaxSize(),
            info = item.linkInfo?.toLinkInfo() ?: LinkInfo(),
            desc = item.recommendVideo?.coverUrl ?: "",
            cornerType = item.recommendVideo?.cornerTypeValue,
            isVisibility = page == pagerState.currentPage,
            showTitle = autoPlay,
            savePlayer = savePlayer,
            onVideoClick = {
                onPlayersChanged.invoke(savePlayer)
                onItemClick.invoke(item, realIndex)
            }
        )
    }
}

/**
 * Draws one pager page: a player view when the link is non-empty, a loading spinner, the cover
 * image over them at the bottom-left, and an optional corner badge. It reuses the player kept in
 * savePlayer for its link or creates one in the AndroidView factory. Readiness and loading flags
 * live here, and their state objects go to the factory's listener.
 */
@Composable
fun ComposeForExoPlayerView(
    modifier: Modifier,
    info: LinkInfo,
    desc: String,
    cornerType: CornerTypeBinding?,
    isVisibility: Boolean,
    showTitle: Boolean,
    savePlayer: MutableMap<String, PlayerControl>,
    onVideoClick: ((VideoInfoBinding) -> Unit)
) {
    val context = LocalContext.current
    // Looked up by link when the page enters composition. A page composed again after scrolling
    // back finds the player that its earlier instance stored.
    var player by remember { mutableStateOf(savePlayer[info.videoLinkM3u8]) }

    var showPause by remember {
        mutableStateOf(false)
    }

    // Shrink the cover into a small thumbnail while paused
    val coverSize = if (showPause && isVisibility) Size(60f, 80f) else Size(270f, 360f)
    // The duration is 500 ms only while shrinking to the thumbnail. Returning to 270x360 happens
    // in one frame because the duration is then 0. The float sizes are applied as dp.
    val sizeState = animateSizeAsState(
        targetValue = coverSize,
        animationSpec = tween(durationMillis = if (showPause && isVisibility) 500 else 0),
        label = "SizeAnimation"
    )

    // The MutableState objects themselves are kept so the factory can pass them to its listener.
    // The delegated vars below read the same state.
    val playerReadyState = remember {
        mutableStateOf(false)
    }
    var isPlayerReady by playerReadyState

    val loadingState = remember {
        mutableStateOf(false)
    }
    var showLoading by loadingState

    // A page that stops being current drops its paused look, so returning to it shows the
    // full-size cover.
    LaunchedEffect(showPause, isVisibility) {
        if (!isVisibility) {
            showPause = false
        }
    }

    // Each change of showTitle clears readiness. If readiness was true, the effect below reruns
    // and pauses the player until readiness becomes true again.
    LaunchedEffect(showTitle) {
        isPlayerReady = false
    }

    // Plays only when showTitle and readiness are both true, and pauses otherwise. It reruns only
    // on readiness changes, so a later showTitle change takes effect through the reset above.
    LaunchedEffect(isPlayerReady) {
        if (showTitle && isPlayerReady) {
            player?.play()
        } else {
            player?.pause()
        }
    }

    // Only pauses on leaving composition. Release is left to CommendVideoContent's disposal, so a
    // player scrolled out of the pager stays in savePlayer for reuse.
    DisposableEffect(null) {
        onDispose {
            player?.pause()
        }
    }

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.widthIn(max = 270.dp)
    ) {
        // With an empty m3u8 link no player is created, and only the cover and badge show.
        if (info.videoLinkM3u8.isNotEmpty()) {
            AndroidView(
                factory = {
                    // A page with no kept player gets a new one, kept in savePlayer under its link.
                    if (player == null) {
                        player = PlayerConfig.createPlayer("retire", false).also { savePlayer[info.videoLinkM3u8] = it }
                    }
                    ComposeForExoPlayerViewFactory(context, player, info, onVideoClick, playerReadyState, loadingState)
                }, modifier = modifier
                    .clip(shape = RoundedCornerShape(16.dp))
                    .border(1.dp, colorResource(R.color.video_cover_border), shape = RoundedCornerShape(16.dp))
            )
        }

        // Shown while loadingState is true; that state object is handed to the player's listener.
        if (showLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center),
                color = Color.White
            )
        }

        // A paused, visible cover gets a thinner border in the paused color. Otherwise it gets the
        // regular 1 dp border, the same one drawn around the player view.
        val borderModifier =
            if (showPause && isVisibility)
                Modifier
                    .border(
                        0.74.dp,
                        colorResource(R.color.video_cover_border_paused),
                        shape = RoundedCornerShape(16.dp)
                    )
            else
                Modifier
                    .border(
                        1.dp,
                        colorResource(R.color.video_cover_border),
                        shape = RoundedCornerShape(16.dp)
                    )
        // Drawn after the player view so it sits on top of it, anchored bottom-left. At 270x360 it
        // spans the box's 270 dp width; when shrunk it becomes a corner thumbnail.
        ImageWithPlaceholder(
            desc,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(width = sizeState.value.width.dp, height = sizeState.value.height.dp)
                .then(borderModifier)
                .clip(shape = RoundedCornerShape(16.dp)),
            contentDescription = ""
        )

        // The badge needs both the A/B flag and a non-null cornerType.
        if (AbTestConfig.isExitRecommendEnabled() && cornerType != null) {
            CornerTypeBadge(
                cornerType = cornerType,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
            )
        }
    }
}

/**
 * The page's player view: [player] drawn in the layout's container and started on [info], muted and
 * paused (the page's effects play it once [readyState] is set); a tap opens the video.
 */
private fun ComposeForExoPlayerViewFactory(
    context: Context,
    player: PlayerControl?,
    info: LinkInfo,
    onVideoClick: (VideoInfoBinding) -> Unit,
    readyState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
): View {
    // Inflated without a parent; AndroidView attaches the returned view.
    val view = LayoutInflater.from(context).inflate(R.layout.exo_playerview_layout, null, false)
    player?.let {
        // The player renders into the layout's player_container. The !! throws if the layout has
        // no such view.
        it.attachView(context, view.findViewById<FrameLayout>(R.id.player_container)!!, false)
        it.setVideoPlayerType(VideoPlayerType.TypeThree)
        // The listener gets the player wrapped in a Ref, its own MutableState(false), a new
        // MainScope, and the page's ready and loading states.
        val playerRef = Ref.ObjectRef<PlayerControl?>().apply { element = it }
        // Playback is started muted and not auto-started, so the page's effects decide when it
        // plays. The cast throws ClassCastException if the PlayerControl is not a
        // PlaybackController.
        val listener = CommendRetirePlayerListener(
            info, mutableStateOf(false), playerRef, MainScope(), true, readyState, loadingState
        )
        (it as PlaybackController).startPlayback(info, listener, autoStart = false, muted = true)
    }
    // A tap anywhere on the view reports a VideoInfoBinding built from only the link's cid and
    // vid.
    view.setOnClickListener { onVideoClick(VideoInfoBinding(cid = info.cid, vid = info.vid)) }
    return view
}

/**
 * Draws the text in white at 14 sp over the given brush, inside a 4 dp rounded box. The badges
 * below pass either a solid color or a gradient.
 */
@Composable
fun BrushTagText(
    text: String,
    modifier: Modifier,
    brush: Brush,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
            lineHeight = 12.sp
        )
    }
}

@Composable
fun CornerTypeBadge(cornerType: CornerTypeBinding, modifier: Modifier) {
    // Only New, Free and Iaa draw a badge.
    when (cornerType) {
        CornerTypeBinding.New -> NewCornerBadge(modifier)
        CornerTypeBinding.Free -> FreeCornerBadge(modifier)
        CornerTypeBinding.Iaa -> IaaCornerBadge(modifier)
        else -> {
            // Other corner types show no badge
        }
    }
}

@Composable
fun NewCornerBadge(modifier: Modifier) {
    BrushTagText(
        text = stringResource(id = R.string.video_new),
        modifier = modifier,
        brush = SolidColor(Color(0xFF2DD159))
    )
}

@Composable
fun FreeCornerBadge(modifier: Modifier) {
    BrushTagText(
        text = stringResource(id = R.string.video_corner_free),
        modifier = modifier,
        brush = SolidColor(Color(0xFFFF3F58))
    )
}

/**
 * Uses the same string resource as FreeCornerBadge and differs only in its two-stop linear
 * gradient brush.
 */
@Composable
fun IaaCornerBadge(modifier: Modifier) {
    val text = stringResource(id = R.string.video_corner_free)
    val brush =
        Brush.linearGradient(colors = listOf(Color(0xFFFF3F58), Color(0xFFFF831D)))
    BrushTagText(
        text = text,
        modifier = modifier,
        brush = brush
    )
}
