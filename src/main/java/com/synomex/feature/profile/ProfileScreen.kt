/*
 * Builds a user profile page in Compose as one four-column lazy grid. Two full-width items carry
 * the header (photo wall, overlapping info card, gift wall, vehicle row) and the video tag block,
 * and the remaining cells are records paged per user id. ProfileScreen owns the grid state and a
 * float state that its scroll effect writes and the top bar reads as background alpha, so the bar
 * fades in as the header scrolls away. Each composable collects ProfileViewModel.uiState itself
 * and sends clicks back to the view model. Comparing uids with AccountManager.getUid() decides own
 * versus other profile, which changes the photo fallback, padding, follow bar and top bar icon.
 */
package com.synomex.feature.profile

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.click
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.widget.compose.BubbleAlignment
import com.synomex.base.widget.compose.BubblePopup
import com.synomex.base.widget.compose.profileHeaderHeight
import com.synomex.base.widget.dialog.AppDialog
import com.synomex.feature.profile.pagingSource.CarListPagerSource
import com.synomex.feature.profile.widget.PhotoIndicatorRow
import androidx.compose.ui.layout.boundsInWindow
import com.synomex.feature.profile.widget.FollowButtonRow
import com.synomex.feature.profile.widget.ProfileMoreMenu
import com.synomex.feature.profile.widget.ProfileRecordItem
import com.synomex.feature.profile.widget.PwCreateButton
import com.synomex.feature.profile.widget.UserImageWallUI
import com.synomex.feature.profile.widget.UserInfoCard
import com.synomex.feature.profile.widget.VideoTagItem
import kotlinx.coroutines.flow.flowOf
import app.log.LogHub
/**
 * Entry point that resolves both view models through Hilt when they are not supplied and composes
 * the profile screen with them.
 */
@Composable
fun ProfileEntry(
    viewModel: ProfileViewModel = hiltViewModel(),
    carEffectViewModel: ProfileCardEffectViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    ProfileScreen(viewModel, carEffectViewModel, onBack = { onBack() })
    // While the view model's showMoreButton flag is true, a further screen is composed whose only
    // callback calls dismissMoreButton.
    val showMoreButton by viewModel.showMoreButton.collectAsState()
    if (showMoreButton) {
        ProfileScreen(model = viewModel) {
            viewModel.dismissMoreButton()
        }
    }
}

/**
 * Full-width header item of the record grid: the photo wall on top, then an info card pulled up
 * over the wall's lower part. count is the number of preview records supplied by ProfileRecordGrid
 * and is only forwarded to the vehicle row.
 */
@Composable
fun HeaderUserInfoUI(
    viewModel: ProfileViewModel,
    scrollTabPercent: MutableFloatState,
    count: Int
) {
    // Every vertical offset in this header is derived from this one height, so the card stays
    // aligned with the photo wall on any screen size.
    val headerHeight = profileHeaderHeight()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val userInfo = uiState.userInfo
    val userLevel = uiState.userLevel
    val giftWall = uiState.giftWall
    val roomStatus = uiState.roomStatus
    // Own profile means the view model's uid equals the signed-in uid; keying the remember on
    // userInfo redoes the comparison whenever a new user object arrives.
    val isMyProfile = remember(uiState.userInfo) { viewModel.uid == AccountManager.getUid() }
    val canEditPhotoWall = uiState.canEditPhotoWall

    // 照片墙为空时：他人资料页用头像兜底，本人资料页保持为空
    val resolvedPhotoWall = uiState.photoWall.ifEmpty {
        if (!isMyProfile) {
            listOf(userInfo.avatar)
        } else {
            emptyList()
        }
    }

    // Index of the photo the wall currently shows, written by UserImageWallUI's page callback and
    // read by PhotoIndicatorRow; it starts at 0 and is not reset when the list changes.
    var currentIndex by remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // Window bounds of the indicator row, taken from its layout callback; it stays null until that
    // callback fires, which keeps the bubble below hidden.
    var decorationBubbleRect by remember { mutableStateOf<Rect?>(null) }

    // Keyed on the list size rather than its contents, so swapping photos without changing the
    // count does not call onPhotoWallChanged again; the first composition always calls it once.
    LaunchedEffect(isMyProfile, resolvedPhotoWall.size) {
        viewModel.onPhotoWallChanged(isMyProfile, resolvedPhotoWall)
    }

    // Last result code reported by the launcher below, starting at RESULT_OK; it is handed to
    // UserImageWallUI on each recomposition.
    var resultCode by remember { mutableStateOf(Activity.RESULT_OK) }

    // Launcher tied to this composition and passed to openPhotoWall, so the result of the activity
    // it starts comes back into resultCode.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        resultCode = result.resultCode
    }

    // The outer box layers, in drawing order, the photo wall, the info card over its lower part,
    // and the optional bubble above both.
    Box {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
        ) {
            // The create button appears only for an empty own wall that may be edited; an empty
            // own wall without edit rights still renders UserImageWallUI with an empty list, and
            // another user's list is never empty because of the avatar fallback.
            if (resolvedPhotoWall.isEmpty() && (isMyProfile && canEditPhotoWall)) {
                PwCreateButton {
                    viewModel.launchPhotoWall()
                }
            } else {
                // Arguments are positional: modifier, photos, last result code, a page callback
                // that updates currentIndex, and a tap callback that calls openPhotoWall with the
                // tapped index.
                UserImageWallUI(
                    Modifier.fillMaxSize(),
                    resolvedPhotoWall,
                    resultCode,
                    { idx ->
                        currentIndex = idx
                    },
                    { idx ->
                        viewModel.openPhotoWall(context, launcher, userInfo, resolvedPhotoWall, idx)
                    }
                )
            }
        }

        // 信息卡片从头图底部向上叠加一段
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = headerHeight - (0.1 * headerHeight.value + 60).dp)
        ) {
            // The card box starts at headerHeight minus (10% of headerHeight + 60dp): for a 400dp
            // header that is 400 - 100 = 300dp, 100dp above the wall's bottom. This backdrop fills
            // the card but begins a further 15% of headerHeight lower, 60dp here, so the dark
            // rounded panel starts 40dp above the wall's bottom and the card's top strip floats
            // over the photo.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(top = (headerHeight.value * 0.15).dp)
                    .background(
                        colorResource(R.color.color_131316),
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            )
            // Indicator row pinned to the card's top-right corner; its tap calls launchPhotoWall
            // and its layout callback records the row's window bounds for the bubble anchor.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 16.dp)
            ) {
                PhotoIndicatorRow(
                    Modifier,
                    isMyProfile,
                    currentIndex,
                    resolvedPhotoWall,
                    {
                        viewModel.launchPhotoWall()
                    },
                    { rect ->
                        decorationBubbleRect = rect.boundsInWindow()
                    }
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Unspecified)
            ) {
                // Positional arguments give the card the user, level, status, room id and room
                // status; its trailing click enters the user's room with the current uiState
                // values.
                UserInfoCard(
                    userInfo,
                    userLevel,
                    uiState.userStatus,
                    uiState.roomId,
                    roomStatus
                ) {
                    viewModel.enterRoom(context, uiState.userInfo, roomStatus)
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Stacks the gift wall and the vehicle row by linking the vehicle column's top to
                // the gift wall's bottom.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (giftWallRef, carRef) = createRefs()
                    Column(
                        modifier = Modifier.constrainAs(giftWallRef) {
                            top.linkTo(parent.top)
                        }
                    ) {
                        GiftWallSection(giftWall, userInfo)
                    }
                    Column(
                        modifier = Modifier.constrainAs(carRef) {
                            top.linkTo(giftWallRef.bottom)
                        }
                    ) {
                        // Argument order matters: count, the number of preview records (0 to 4),
                        // becomes ProfileStatItem's value, and the user's uid becomes its count.
                        ProfileStatItem(count, userInfo.uid)
                    }
                }
            }
        }

        // Both the uiState flag and a measured anchor are needed; the let re-reads the state to
        // get a non-null rect, and the popup sits at the anchor's top end shifted by -4 with an
        // empty body.
        if (uiState.showBubble && decorationBubbleRect != null) {
            decorationBubbleRect?.let { rect ->
                BubblePopup(
                    anchorRect = rect,
                    alignment = BubbleAlignment.TopEnd,
                    offset = -4,
                ) {
                }
            }
        }
    }
}

/**
 * Vehicle row of the header. A value of zero shows the placeholder card and hides the detail
 * arrow; any other value shows only the arrow. The title row is clickable in both cases and hands
 * value, count and the context to vehicleWallAction.
 */
@Composable
fun ProfileStatItem(
    value: Int,
    count: Long,
) {
    val context = LocalContext.current
    val rowModifier = Modifier.click {
        ProfileUiStateHelpers.vehicleWallAction(
            inspectionAction = value,
            totalCount = count,
            context = context,
        )
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.app_user_car),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (value != 0) {
            Image(
                painter = painterResource(R.drawable.pearl_icon_go_detail),
                contentDescription = "",
                modifier = Modifier.mirrorInRtl()
            )
        }
    }
    // The placeholder uses the same 78dp, 16dp-rounded, bordered card style as the gift and tag
    // empty states.
    if (value == 0) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.color_17181B))
                .border(1.dp, colorResource(R.color.color_262628), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(R.drawable.pearl_notext_icon_vehicle_wall),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.app_id_card_no_car),
                color = colorResource(R.color.color_A1A1AA),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Gift wall block: a clickable title row that opens the gift wall for this user, then either a
 * placeholder or a row of gift tiles.
 */
@Composable
fun GiftWallSection(profileData: GetGiftWallRspBinding, userInfo: UserInfoBinding) {
    val context = LocalContext.current
    // Only the first four gifts are kept; four 79dp tiles with three 8.5dp gaps make the row 4 ×
    // 79 + 3 × 8.5 = 341.5dp wide.
    val giftList = profileData.giftWallList.take(4)
    val rowModifier = Modifier.click {
        ProfileUiStateHelpers.openGiftWall(context, userInfo)
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.app_id_card_gift_wall),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Image(
            painter = painterResource(R.drawable.pearl_icon_go_detail),
            contentDescription = "",
            modifier = Modifier.mirrorInRtl()
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    // 如果没有礼物数据，显示空状态
    if (giftList.isEmpty()) {
        // 空状态显示
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.color_17181B))
                .border(1.dp, colorResource(R.color.color_262628), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(R.drawable.pearl_notext_icon_gradewall),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.app_id_card_no_gift),
                color = colorResource(R.color.color_A1A1AA),
                fontSize = 14.sp,
            )
        }
    } else {
        // 有礼物数据，显示礼物列表
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.5.dp),
        ) {
            // Each tile stacks a cropped background image under a column holding the 56dp cover
            // and a price row.
            giftList.forEach { gift ->
                Box(
                    modifier = Modifier
                        .width(79.dp)
                        .height(88.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.pearl_bg_gift_item),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        NetworkImage(
                            gift.gift?.cover,
                            Modifier.size(56.dp),
                            imageSize = ImageSize(56.toFloat())
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A balanceType of 0 selects the gold coin icon; any other value,
                            // including one read from a null gift, selects the other coin icon.
                            Image(
                                modifier = Modifier.size(12.dp),
                                painter = painterResource(id = if (gift.gift?.balanceType == 0) R.drawable.pearl_gold_coin else R.drawable.pearl_coin),
                                contentDescription = "",
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = gift.gift?.price.toString(),
                                color = Color.White,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Scrolling body of the profile: one four-column grid holding the header, the tag block and the
 * paged records, with a follow bar laid over the bottom on other users' profiles. It uses the
 * gridState owned by ProfileScreen, which reads its scroll position.
 */
@Composable
fun ProfileRecordGrid(
    scrollTabPercent: MutableFloatState,
    gridState: LazyGridState,
    viewModel: ProfileViewModel
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val userInfo = uiState.value.userInfo
    // Same own-profile test as in the header, keyed on userInfo.
    val isMyProfile = remember(userInfo) { viewModel.uid == AccountManager.getUid() }
    val videoTags = uiState.value.videoTags
    val targetUserId = uiState.value.userInfo.uid

    // The flow is rebuilt only when the target uid changes, so recompositions keep one pager. Uid
    // 0 yields a single empty page without creating CarListPagerSource; any other uid gets a pager
    // of 30-item pages that prefetches 10 items ahead, keeps every loaded page because maxSize is
    // Int.MAX_VALUE, and is cached in viewModelScope.
    val recordFlow = remember(targetUserId) {
        val uid = uiState.value.userInfo.uid
        LogHub.instance().d("fetchRecordPagingSource: uid$uid")
        if (uid == 0L) {
            flowOf(PagingData.from(emptyList<Any>()))
        } else {
            Pager(
                PagingConfig(pageSize = 30, prefetchDistance = 10, maxSize = Int.MAX_VALUE)
            ) {
                CarListPagerSource(uid)
            }.flow.cachedIn(viewModel.viewModelScope)
        }
    }

    // 收集分页数据
    val records = recordFlow.collectAsLazyPagingItems()
    // Snapshot of the items loaded so far, cut to four; its size (0 to 4) is what the header
    // passes on to the vehicle row, so that row switches from its placeholder once the first page
    // arrives.
    val previewRecords = records.itemSnapshotList.take(4)

    Box(modifier = Modifier.fillMaxSize()) {
        // 他人资料页底部有操作栏，需要留出更大的底部间距
        val bottomPadding = if (isMyProfile) 24.dp else 94.dp

        // Account info is collected once here and passed to every record cell.
        val accountInfo = AccountFlowManager.accountInfoFlow.collectAsStateWithLifecycle()
        Column {
            // The header and tag items span all four columns through maxLineSpan, so records begin
            // on the third line, four per row; contentPadding keeps the last row clear of the
            // bottom overlay.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    HeaderUserInfoUI(viewModel, scrollTabPercent, previewRecords.size)
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    VideoTagsSection(videoTags) {
                        viewModel.openVideoTags(isMyProfile)
                    }
                }
                // Cells are created from itemCount and filled by indexing records, which also
                // tells the paging library which positions are being shown so it can load further
                // pages.
                items(records.itemCount) { idx ->
                    ProfileRecordItem(records[idx], accountInfo.value)
                }
            }
        }

        // Drawn after the grid in the same Box, so the 106dp gradient and the follow buttons sit
        // over the grid's bottom edge.
        if (!isMyProfile) {
            Image(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(106.dp),
                painter = painterResource(id = R.drawable.pearl_icon_card_violet_bottom),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            // FollowButtonRow receives the State object itself rather than its value, so it reads
            // the current uiState when it composes.
            FollowButtonRow(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                viewModel,
                uiState
            )
        }
    }
}

/**
 * Screen root: owns the grid state and the shared fade value, lays the record grid, the top bar
 * and the more dialog in one box, and turns the scroll position into the bar's alpha.
 */
@Composable
fun ProfileScreen(
    userProfileViewModel: ProfileViewModel = hiltViewModel(),
    carEffectViewModel: ProfileCardEffectViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val userProfileState = userProfileViewModel.uiState.collectAsStateWithLifecycle()

    val gridState = rememberLazyGridState()
    // Fade value from 0 (transparent bar background) to 1 (opaque); in this screen only the effect
    // below writes it, and ProfileTopBar reads it.
    val scrollTabPercent = remember { mutableFloatStateOf(0f) }

    val headerHeight = profileHeaderHeight()
    // Header height in pixels for the current density, the scroll distance over which the bar
    // fades in.
    val headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() }
    val carEffectUser by carEffectViewModel.carEffectUser.collectAsStateWithLifecycle(
        AudioUserInfoBinding()
    )
    val showCarEffect by carEffectViewModel.showCarEffect.collectAsStateWithLifecycle()
    // Reading the index and offset recomposes this screen whenever either changes, and the effect
    // below is keyed on both, so the alpha is recomputed on each index or offset change.
    val index = gridState.firstVisibleItemIndex
    // 根据列表滚动位置计算顶部栏的透明度
    LaunchedEffect(index, gridState.firstVisibleItemScrollOffset) {
        // Past the first item, the header, the bar is fully opaque; within it the fraction is
        // offset divided by header pixels, clamped. With a 300dp header at density 3 (900px), an
        // offset of 450px gives 0.5 and 1200px gives 1.
        scrollTabPercent.floatValue = if (gridState.firstVisibleItemIndex > 0) {
            1f
        } else {
            (gridState.firstVisibleItemScrollOffset / headerHeightPx).coerceIn(0f, 1f)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The grid is composed first and the top bar after it, so the bar is drawn over the grid's
        // top.
        ProfileRecordGrid(scrollTabPercent, gridState, userProfileViewModel)

        // The bar gets the State object, not its value, and reads the nickname and uid itself; its
        // callbacks send the edit icon to launchPhotoWall and the more icon to showMoreDialog with
        // the loaded user's uid.
        ProfileTopBar(
            scrollTabPercent = scrollTabPercent,
            uiState = userProfileState,
            onShowPwDialog = {
                userProfileViewModel.setMoreDialogVisible(true)
            },
            onPwEditEntryClick = { userProfileViewModel.launchPhotoWall() },
            onMoreClick = {
                userProfileViewModel.showMoreDialog(userProfileState.value.userInfo.uid)
            },
            onBack = onBack,
        )

        // The dialog stays composed while showMoreDialog in uiState is true; ProfileDialog is a
        // BoxScope extension so it can align its menu within this box.
        if (userProfileState.value.showMoreDialog) {
            ProfileDialog(userProfileViewModel)
        }

    }
}

/**
 * Bottom-aligned more menu for the profile's user inside an AppDialog; dismissing the dialog sets
 * the visibility flag to false, and a chosen item id goes with the uid and context to
 * onMoreMenuClick.
 */
@Composable
fun BoxScope.ProfileDialog(
    viewModel: ProfileViewModel,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uid = uiState.userInfo.uid
    val context = LocalContext.current
    AppDialog(
        {
            viewModel.setMoreDialogVisible(false)
        },
    ) {
        ProfileMoreMenu(
            modifier = Modifier.align(Alignment.BottomCenter),
            uid = uid,
            onItemClick = { itemId ->
                viewModel.onMoreMenuClick(context, uid, itemId)
            }
        )
    }
}

/**
 * Top bar in two layers: a background strip whose alpha follows scrollTabPercent and holds the
 * centred nickname, and an icon row above it that never fades. Reading floatValue during
 * composition makes the bar recompose whenever the fade value changes.
 */
@Composable
fun ProfileTopBar(
    scrollTabPercent: MutableFloatState,
    uiState: State<ProfileViewModel.UiState>,
    onShowPwDialog: () -> Unit,
    onPwEditEntryClick: () -> Unit,
    onMoreClick: () -> Unit,
    onBack: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(scrollTabPercent.floatValue)
                .background(Color(0xFF0A0B13))
                .statusBarsPadding()
                .height(44.dp),
        ) {
            // The 80dp side padding keeps the centred nickname clear of the back and action icons,
            // and long names are cut to one ellipsized line.
            Text(
                text = uiState.value.userInfo.nickname,
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 80.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ) // 用户名称
        }

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back action sits on a 36dp clickable box with the icon centred in it.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(36.dp)
                    .click { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = 2131231361),
                    contentDescription = "",
                    modifier = Modifier.mirrorInRtl()
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Unlike the header and grid, which compare viewModel.uid, this test compares the
            // loaded userInfo.uid with the signed-in uid; a match shows the photo wall edit icon,
            // otherwise the more icon.
            val isMyprofile = uiState.value.userInfo.uid == AccountManager.getUid()
            if (isMyprofile) {
                Image(
                    painter = painterResource(id = R.drawable.pearl_icon_pw_edit),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .click {
                            onPwEditEntryClick()
                        }
                )
            } else {
                Image(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .click {
                            onMoreClick()
                        },
                    painter = painterResource(R.drawable.pearl_icon_room_more),
                    contentDescription = "",
                )
            }
        }
    }
}

/**
 * Video tag block: a title row with a count of tags against tagCount, then a three-column grid of
 * tags or a placeholder when there are none.
 */
@Composable
fun VideoTagsSection(
    videoTagsRsp: GetVideoTagsRspBinding,
    onAddTagsClick: () -> Unit
) {
    // 最多展示 6 个标签
    val userTags = if (videoTagsRsp.tagsList.size > 6) videoTagsRsp.tagsList.subList(0, 6) else videoTagsRsp.tagsList
    // userTags is capped at six, but the counter below uses the full list: with 8 tags and a
    // tagCount of 10 it shows 8/10 while six tags are drawn.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // 作品标签 标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.app_video_tag),
                modifier = Modifier.weight(1f),
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Only the counter and arrow form the click target that calls onAddTagsClick; the
            // title text is outside it.
            Row(
                modifier = Modifier.click(onAddTagsClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${
                        videoTagsRsp.tagsList.size
                    }/${videoTagsRsp.tagCount}",
                    color = Color(0x80FFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painter = painterResource(id = R.drawable.pearl_icon_go_detail),
                    contentDescription = "",
                    modifier = Modifier.mirrorInRtl()
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // 标签列表 - 最多3*2
        if (userTags.isEmpty()) {
            // 空状态显示
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(78.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(R.color.color_17181B))
                    .border(1.dp, colorResource(R.color.color_262628), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.pearl_notext_icon_work),
                    contentDescription = "",
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.app_video_no_tag),
                    color = colorResource(R.color.color_A1A1AA),
                    fontSize = 14.sp,
                )
            }
        } else {
            // The 72dp upper bound gives this vertical grid a finite height inside the outer
            // grid's item, which Compose requires for nested lazy layouts scrolling the same way;
            // with scrolling turned off, six tags in three columns fill exactly two rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3), // 3列
                modifier = Modifier
                    .heightIn(36.dp, 72.dp), // 最多显示2行
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false,
            ) {
                items(userTags) { tag ->
                    VideoTagItem(tag)
                }
            }
        }
    }
}
