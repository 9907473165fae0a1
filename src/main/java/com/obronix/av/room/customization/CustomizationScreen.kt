/*
 * Renders the customization screen: a toolbar, three horizontally paged tabs for avatars, room
 * backgrounds and cars, each a two-column grid fed by a CustomizationViewModel list flow, and
 * full-screen preview overlays. Data flows one way: each tab asks the view model to load its list
 * when its page is composed, renders the collected flow, and sends taps back as selectX calls,
 * which open a preview, or requestChangeX calls, which carry the use or cancel choice. A preview
 * shows while its selected flow holds a non-null value and closes by setting that selection back
 * to null. Grid cells share CustomizationStateUI and CustomizationInfoUI for the in-use marker,
 * remaining-days text and action button.
 */
package com.obronix.av.room.customization

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.advertise.DrawableResIds
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.effect.EffectLayout
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clickAction
import com.synomex.base.ext.resolveUrl
import com.synomex.base.ext.toolbarIcon
import app.resource.download.DownloadResource
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.AvatarWidget
import com.synomex.base.widget.compose.CommonToolBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libx.uikit.tablayout.TabLayout

/**
 * Stacks the list and the previews in one Box, where children composed later draw on top. Any
 * non-null preview therefore covers the list, and if several selections are set at once the car
 * preview is topmost. Each preview registers an enabled BackHandler only while it is shown, so
 * system back clears that selection rather than leaving the screen.
 */
@Composable
fun CustomizationScreen(viewModel: CustomizationViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val previewAvatar = viewModel.selectedAvatarFlow.collectAsStateWithLifecycle().value
    val previewRoomBg = viewModel.selectedBackgroundFlow.collectAsStateWithLifecycle().value
    val previewCar = viewModel.selectedCarFlow.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        ListScreen(viewModel, onBack)
        // 预览头像
        previewAvatar?.let { binding ->
            BackHandler(true) {
                viewModel.selectAvatar(null)
            }
            PreviewAvatarScreen(binding) {
                viewModel.selectAvatar(null)
            }
        }
        // 预览房间背景
        previewRoomBg?.let { binding ->
            BackHandler(true) {
                viewModel.selectBackground(null)
            }
            PreviewRoomBgScreen(binding) {
                viewModel.selectBackground(null)
            }
        }
        // 预览座驾
        previewCar?.let { binding ->
            BackHandler(true) {
                viewModel.selectCar(null)
            }
            PreviewCarScreen(binding) {
                viewModel.selectCar(null)
            }
        }
    }
}

@Composable
private fun ListScreen(viewModel: CustomizationViewModel, onBack: () -> Unit) {
    // The page count of 3 must stay in step with the three tab names and the three branches of the
    // when below; a page index with no branch would render an empty page.
    val pagerState = rememberPagerState(initialPage = 0) { 3 }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    Column {
        CommonToolBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onLeftClick = onBack,
            title = stringResource(id = StringResIds.customizationTitle)
        ) {
            Image(
                painter = painterResource(id = DrawableResIds.toolbarActionIcon),
                contentDescription = "",
                modifier = Modifier.toolbarIcon().clickAction { }
            )
        }
        val tabs = listOf(
            stringResource(StringResIds.avatarTab),
            stringResource(StringResIds.roomBgTab),
            stringResource(StringResIds.carTab)
        )
        // selectIndex follows pagerState.currentPage, so swiping moves the tab highlight. A tab
        // tap goes the other way through scrollToPage, a suspend function that jumps without
        // animation, which is why it is launched in the remembered scope.
        TabLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 8.dp, top = 16.dp),
            tabNames = tabs,
            tabPadding = 21.dp,
            selectIndex = pagerState.currentPage,
            contentPadding = 12.dp,
            indicatorSpace = 4.dp,
            textColor = Color.White.copy(0.5f),
            selectedTextColor = Color.White,
            indicatorColor = Color.White,
            indicatorWidth = 10.dp,
            indicatorHeight = 2.dp,
            onSelectedChange = { index ->
                coroutineScope.launch { pagerState.scrollToPage(index) }
            },
        )
        // weight(1f, false) gives the pager the height left under the toolbar and tabs without
        // forcing it to fill all of that space.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .weight(1f, false)
        ) { index ->
            when (index) {
                // 头像列表Tab
                0 -> AvatarTabUI(viewModel)
                // 背景框列表Tab
                1 -> RoomBgTabUI(viewModel)
                // 座驾列表Tab
                2 -> CarTabUI(viewModel)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewUI() {
    // Gets the view model from the current ViewModelStoreOwner and passes a no-op onBack.
    val viewModel = viewModel<CustomizationViewModel>()
    CustomizationScreen(viewModel) {}
}

@Composable
private fun AvatarTabUI(viewModel: CustomizationViewModel) {
    // Keyed on viewModel, so the avatar list is requested whenever this page's content enters
    // composition, and again if a different view model is passed in.
    LaunchedEffect(viewModel) {
        viewModel.requestAvatarList()
    }
    var isRefreshing by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    // refresh keeps isRefreshing true across a fixed one-second delay plus the requestAvatarList
    // call, so the indicator shows for at least one second. The same flag drives both the pull
    // state and the indicator.
    fun refresh() = scope.launch {
        isRefreshing = true
        delay(1_000)
        viewModel.requestAvatarList()
        isRefreshing = false
    }
    // The pull state calls refresh when a pull is released past its threshold while isRefreshing
    // is false.
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = ::refresh)
    // Collected with lifecycle awareness, so updates pause while the lifecycle is below STARTED;
    // each new list then recomposes the grid.
    val avatarList = viewModel.avatarListFlow.collectAsStateWithLifecycle().value
    Box(modifier = Modifier
        .pullRefresh(state)
        .fillMaxSize()
    ) {
        // An empty list replaces the grid with EmptyUI. EmptyUI has no scrollable content, so a
        // pull there sends no nested scroll events to pullRefresh, and tapping EmptyUI is the way
        // to reload.
        if (avatarList.isEmpty()) {
            EmptyUI {
                refresh()
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A tap on the cell opens the preview through selectAvatar. The button's boolean
                // reaches requestChangeAvatar unchanged by both branches, so true and false map
                // straight through.
                items(avatarList) { avatarInfo ->
                    AvatarItemUI(avatarInfo, {
                        // 展示预览
                        viewModel.selectAvatar(avatarInfo)
                    }) { enable ->
                        if (enable) {
                            viewModel.requestChangeAvatar(avatarInfo, true)
                        } else {
                            viewModel.requestChangeAvatar(avatarInfo, false)
                        }
                    }
                }
            }
        }
        // Composed after the content, so it draws above the grid or empty view, pinned to the top
        // centre.
        PullRefreshIndicator(refreshing = isRefreshing, state = state, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Follows the same load, refresh and grid pattern as AvatarTabUI, driven by requestCarList and
 * carListFlow. Tapping a cell opens the car effect preview through selectCar.
 */
@Composable
fun CarTabUI(viewModel: CustomizationViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.requestCarList()
    }
    var isRefreshing by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    fun refresh() = scope.launch {
        isRefreshing = true
        delay(1_000)
        viewModel.requestCarList()
        isRefreshing = false
    }
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = ::refresh)
    val carList = viewModel.carListFlow.collectAsStateWithLifecycle().value
    Box(modifier = Modifier
        .pullRefresh(state)
        .fillMaxSize()
    ) {
        if (carList.isEmpty()) {
            EmptyUI {
                refresh()
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(carList) { carInfo ->
                    CarItemUI(carInfo, {
                        viewModel.selectCar(carInfo)
                    }) { enable ->
                        if (enable) {
                            viewModel.requestChangeCar(carInfo, true)
                        } else {
                            viewModel.requestChangeCar(carInfo, false)
                        }
                    }
                }
            }
        }
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * The 100dp bottom padding on the centred column lifts the image and hint about 50dp above the
 * box's centre. The whole full-width column is the tap target for onClick.
 */
@Composable
private fun EmptyUI(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier =  Modifier
                .fillMaxWidth()
                .padding(bottom = 100.dp)
                .clickAction {
                    onClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = DrawableResIds.emptyListImage), contentDescription = "")
            Spacer(Modifier.height(24.dp))
            Text(text = stringResource(id = StringResIds.emptyListHint), color = Color.White.copy(0.5f), fontSize = 14.sp)
        }
    }
}

/**
 * Follows the same pattern as AvatarTabUI for room backgrounds, using requestRoomBgList,
 * backgroundListFlow, selectBackground and requestChangeRoomBg.
 */
@Composable
fun RoomBgTabUI(viewModel: CustomizationViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.requestRoomBgList()
    }
    var isRefreshing by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    fun refresh() = scope.launch {
        isRefreshing = true
        delay(1_000)
        viewModel.requestRoomBgList()
        isRefreshing = false
    }
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = ::refresh)
    val list = viewModel.backgroundListFlow.collectAsStateWithLifecycle().value
    Box(modifier = Modifier
        .pullRefresh(state)
        .fillMaxSize()
    ) {
        if (list.isEmpty()) {
            EmptyUI {
                refresh()
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(list) { roomBgInfo ->
                    RoomBgUI(roomBgInfo, {
                        // 展示预览
                        viewModel.selectBackground(roomBgInfo)
                    }) { enable ->
                        if (enable) {
                            viewModel.requestChangeRoomBg(roomBgInfo, true)
                        } else {
                            viewModel.requestChangeRoomBg(roomBgInfo, false)
                        }
                    }
                }
            }
        }
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * 头像预览
 */
@Composable
private fun PreviewAvatarScreen(binding: AvatarInfoBinding, onClose: () -> Unit) {
    // The scrim's clickAction has an empty body, so tapping anywhere except the close icon leaves
    // the preview open. The car and room background previews work the same way.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.6f))
            .clickAction { }
    ) {
        // The user's own 120dp avatar sits under the 180dp dynamicPicture, which is composed
        // second and so draws on top, leaving 30dp on each side. FillBounds stretches the picture
        // to the square.
        Box(modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.Center) {
            AvatarWidget(AccountManager.getUserInfoMkv().userInfo, size = 120.dp)
            AsyncImageFidWithPlaceholder(
                fid = binding.dynamicPicture,
                modifier = Modifier.size(180.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        Image(
            painter = painterResource(id = DrawableResIds.closeIcon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 100.dp)
                .clickAction { onClose() }
        )
    }
}

/**
 * 座驾预览
 */
@Composable
fun PreviewCarScreen(carInfo: CarInfoBinding, onClose: () -> Unit) {
    // 展示座驾礼物效果
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black.copy(0.6f))
        .clickAction { }
        ) {
        // factory runs once to create and configure the EffectLayout. The trailing update block
        // can run again on later recompositions, and each run enqueues another DownloadResource
        // built from resolveUrl(carInfo.dynamicPicture).
        AndroidView(
            factory = { context ->
                EffectLayout(context).also { view ->
                    view.setListener(CarPreviewEffectCallback(onClose))
                    // With looping off, the effect plays a single time. The callback is handed
                    // onClose.
                    // (EffectLayout plays each entry once: no loop to turn off)
                    view.setSoundOn(false)
                }
            },
            modifier = Modifier.fillMaxSize()
        ) { view ->
            view.enqueue(listOf(DownloadResource(0, 0, 4, resolveUrl(carInfo.dynamicPicture))))
        }
        // Unlike the other previews, this close icon sits at the top end, 86dp down, at 32dp.
        Image(
            painter = painterResource(id = DrawableResIds.closeIcon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 86.dp, end = 16.dp
                )
                .size(32.dp)
                .clickAction {
                    onClose()
                }
        )
    }

}

@Composable
fun PreviewRoomBgScreen(roomBgInfo: BackgroundInfoBinding, onClose: () -> Unit) {
    // 展示房间背景
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.6f))
            .clickAction { }
    ) {
        Box(modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.Center) {
            // Shows backgroundSquare in a fixed 263 by 468dp frame with 16dp rounded corners. Crop
            // scales the image to cover the frame and cuts off whatever overflows.
            AsyncImageFidWithPlaceholder(
                fid = roomBgInfo.backgroundSquare,
                modifier = Modifier
                    .width(263.dp)
                    .height(468.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Image(
            painter = painterResource(id = DrawableResIds.closeIcon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 100.dp)
                .clickAction {
                    onClose()
                }
        )
    }

}

/**
 * Top row of a cell. The in-use icon appears at the start only when using is true. The weighted
 * Spacer pushes the corner icon to the end in every case, so the corner icon keeps its place
 * whether or not the first icon is shown.
 */
@Composable
private fun ColumnScope.CustomizationStateUI(using: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        if (using) {
            Image(painter = painterResource(id = DrawableResIds.usingIcon), contentDescription = "")
        }
        Spacer(Modifier.weight(1f))
        Image(painter = painterResource(id = DrawableResIds.itemCornerIcon), contentDescription = "")
    }
}

@Composable
private fun ColumnScope.CustomizationInfoUI(
    deadline: Long,
    using: Boolean = false,
    onAction: (Boolean) -> Unit
) {
    // deadline is in seconds; remaining whole days until it
    val vipDays = (deadline * 1000 - System.currentTimeMillis()) / (24 * 3600 * 1000L)
    // deadline 0 is checked first and means no deadline. Otherwise vipDays truncates toward zero,
    // so 2.5 days left (216,000,000 ms over 86,400,000) gives 2. Anything under one day, and any
    // deadline already past, gives 0 or less and picks the less-than-one-day text.
    val validText = when {
        deadline == 0L -> stringResource(id = StringResIds.noDeadline)
        vipDays <= 0L -> stringResource(id = StringResIds.lessThanOneDayLeft)
        else -> stringResource(id = StringResIds.daysLeftFormat, vipDays.toString())
    }
    // Yellow marks fewer than three whole days left, meaning vipDays of 2, 1, 0 or negative, on a
    // real deadline; deadline 0 always stays white. Modifier.align here is why this function needs
    // the ColumnScope receiver.
    Text(text = validText, modifier = Modifier.align(Alignment.CenterHorizontally),
        color = if (vipDays < 3L && deadline != 0L) Color(0xFFFFD239) else Color.White.copy(0.9f),
        fontSize = 12.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(8.dp))
    // The "cancel" action reports false and the "use" action reports true. Callers map these to
    // requestChange*(info, false) and requestChange*(info, true) respectively.
    if (using) {
        // While the item is in use, the button is a pill reporting false; RoundedCornerShape(50)
        // rounds each end by half the height. Otherwise ActionButton reports true.
        Box(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(32.dp)
            .background(Color.White.copy(0.1f), RoundedCornerShape(50))
            .clickAction {
                onAction(false)
            }, contentAlignment = Alignment.Center) {
            Text(text = stringResource(id = StringResIds.cancelUseAction), color = Color.White.copy(0.5f), fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    } else {
        val text = stringResource(id = StringResIds.useAction)
        ActionButton(
            modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 16.dp),
            text = text,
            fontSize = 12.sp
        ) {
            onAction(true)
        }
    }
}

@Composable
private fun AvatarItemUI(binding: AvatarInfoBinding, onItemClick: () -> Unit, onSet: (Boolean) -> Unit) {
    // Only useStatus 1 counts as in use; any other value shows the use button.
    val using = binding.useStatus == 1
    // The outer Box's tap opens the preview through onItemClick. onSet goes only to the button
    // inside CustomizationInfoUI.
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickAction {
            onItemClick()
        }) {
        // The 2dp start and top inset places the card 2dp in from the Box corner. The new badge
        // drawn later at that corner therefore extends 2dp past the card's edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp, top = 2.dp)
                .background(Color.White.copy(0.06f), RoundedCornerShape(8.dp))
        ) {
            Spacer(Modifier.height(8.dp))
            CustomizationStateUI(using)
            Spacer(Modifier.height(8.dp))
            AsyncImageFidWithPlaceholder(
                fid = binding.previewPicture,
                modifier = Modifier
                    .size(96.dp)
                    .align(Alignment.CenterHorizontally),
                options = ImageLoadOptions(96.dp)
            )
            Spacer(Modifier.height(8.dp))
            CustomizationInfoUI(binding.deadline, using, onSet)
            Spacer(Modifier.height(16.dp))
        }
        // The badge takes the Box's default TopStart alignment, which is the top-right corner in
        // RTL. In RTL it is rotated 90° clockwise; in LTR it is drawn unrotated.
        if (binding.newGoods) {
            Image(painter = painterResource(id = DrawableResIds.newGoodsBadge), contentDescription = "",
                modifier = Modifier
                    .size(31.dp)
                    .rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) 90f else
                            0f
                    )
                )
        }
    }
}

/**
 * Same layout as AvatarItemUI, with a 158 by 118dp preview image.
 */
@Composable
private fun CarItemUI(binding: CarInfoBinding, onItemClick: () -> Unit, onSet: (Boolean) -> Unit) {
    val using = binding.useStatus == 1
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickAction {
            onItemClick()
        }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp, top = 2.dp)
                .background(Color.White.copy(0.06f), RoundedCornerShape(8.dp))
            ) {
            Spacer(Modifier.height(8.dp))
            CustomizationStateUI(using)
            Spacer(Modifier.height(8.dp))
            AsyncImageFidWithPlaceholder(
                fid = binding.previewPicture,
                modifier = Modifier
                    .width(158.dp)
                    .height(118.dp)
                    .align(Alignment.CenterHorizontally),
                options = ImageLoadOptions(158.dp, 118.dp)
            )
            Spacer(Modifier.height(8.dp))
            CustomizationInfoUI(binding.deadline, using, onSet)
            Spacer(Modifier.height(16.dp))
        }
        if (binding.newGoods) {
            Image(painter = painterResource(id = DrawableResIds.newGoodsBadge), contentDescription = "",
                modifier = Modifier
                    .size(31.dp)
                    .rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) 90f else
                            0f
                    )
            )
        }
    }
}

@Composable
private fun RoomBgUI(binding: BackgroundInfoBinding, onItemClick: () -> Unit, onSet: (Boolean) -> Unit) {
    val using = binding.useStatus == 1
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickAction {
            onItemClick()
        }) {
        // aspectRatio(163f / 240) sets height from width: a 163dp-wide cell is 240dp tall, and a
        // 150dp one about 221dp. The thumbnail fills it using Crop.
        Box(
            modifier = Modifier
                .padding(start = 2.dp, top = 2.dp)
                .fillMaxWidth()
                .aspectRatio(163f / 240)
                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
        ) {
            AsyncImageFidWithPlaceholder(
                fid = binding.backgroundThumb,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(163.dp, 240.dp)
            )
            // A 102dp gradient from transparent to near-opaque dark runs along the bottom, under
            // the info column drawn after it.
            Box(modifier = Modifier
                .height(102.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xE10E1019))))
            )
            // The weighted Spacer holds the state row at the top and pushes CustomizationInfoUI to
            // the bottom of the fixed-ratio box.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Spacer(Modifier.height(8.dp))
                CustomizationStateUI(using)
                Spacer(modifier = Modifier.weight(1f))
                CustomizationInfoUI(binding.deadline, using, onSet)
                Spacer(Modifier.height(16.dp))
            }
        }
        // Badge placement and RTL rotation follow AvatarItemUI.
        if (binding.newGoods) {
            Image(painter = painterResource(id = DrawableResIds.newGoodsBadge), contentDescription = "",
                modifier = Modifier
                    .size(31.dp)
                    .rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) 90f else
                            0f
                    )
            )
        }
    }
}
