/*
 * Builds a bottom-sheet PK invitation dialog with Jetpack Compose. LiveGaldeToInviteDialog
 * collects the view model's PK state and invitable list as lifecycle-aware state and starts one
 * load of that list. It wraps view-model calls in remembered callbacks and hands them to
 * DialogContentX inside a full-screen dialog. DialogContentX builds a navigation graph whose
 * single destination is the route of the PK state seen at first composition, and shows
 * DialogContentStart there. DialogContentStart lists a title bar, then either an empty view or a
 * tips card followed by one InvitableUserItem per user. It also reports its measured size back up
 * to DialogContentX.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.model.PrileTecStateDialog
import com.obronix.av.room.model.PrileTecTipsConfirm
import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.im.im.presentation.widget.ConversationAvatarBottomWidget
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.clickableWithNoRippleDebounce
import com.synomex.base.ext.compose.AppNavHost
import com.synomex.base.ext.headerImage
import com.synomex.base.ext.pxToDp
import com.synomex.base.widget.compose.AudioUserInfo
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen

/**
 * Start page of the sheet, 60% of the screen height, with a scrolling list of the title bar, tips
 * and invitable users; onInvitedCallback is accepted but not read here.
 */
@Composable
fun DialogContentStart(
    invitableList: List<AudioUserInfoBinding>,
    selectedIndex: Int,
    onDismiss: () -> Unit,
    invitedPkFunc: (AudioUserInfoBinding) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onRemeasured: (IntSize) -> Unit,
    onInvitedCallback: () -> Unit,
) {
    // Derived from screen height, not content: on an 800dp-tall screen this gives 800 × 0.6 =
    // 480dp.
    val height = ComposeWidgets.screenHeightDp * 0.6f
    val shape = RoundedCornerShape(
        topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
    )
    // Background and clip share the same top-rounded shape, so corners stay round. onSizeChanged
    // sits before safeDrawingPadding, so the reported size is the whole box including the inset
    // area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(colorResource(R.color.grey_121), shape)
            .clip(shape)
            .onSizeChanged {
                onRemeasured(it)
            }
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawn first in the Box, so the 240dp cropped header image lies behind the Column that
        // follows.
        Image(
            painter = painterResource(R.drawable.shape_bg_pk_setting),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(240.dp).headerImage(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            LazyColumn {
                // The title bar is a list item, so it scrolls away with the users rather than
                // staying pinned.
                item {
                    // Back maps to onConfirm and the delete icon to onCancel; DialogContentX binds
                    // these to onBack and onDismiss.
                    PkTitleBar(
                        onBackAction = onConfirm,
                        onTopBarAction = onCancel
                    )
                }
                // With no users the page shows only the title bar and the empty view, with no tips
                // card.
                if (invitableList.isEmpty()) {
                    item { // 空列表页
                        PkEmptyView()
                    }
                } else {
                    item {
                        // The count shown in the tips text is selectedIndex; DialogContentX passes
                        // users.size, so three users display 3.
                        PkInviteTips(
                            pkMaxGuestCount = selectedIndex,
                            onConfirm = onDismiss
                        )
                    }
                    // The key joins position and uid, so a uid that appears twice still gets two
                    // distinct keys (for example "room_member_0-7" and "room_member_1-7").
                    itemsIndexed(
                        invitableList,
                        key = { index, item -> "room_member_${index}-${item.uid}" }
                    ) { _, item ->
                        InvitableUserItem(
                            data = item,
                            onClick = { invitedPkFunc(it) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * PK 弹窗内容：根据 PK 状态在各页面之间导航
 */
@Composable
fun DialogContentX(
    isHost: Boolean,
    data: AudioUserInfoBinding,
    state: PrileTecStateDialog,
    invitableList: GetInvitableListRespBinding ,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onMatch: (AudioUserInfoBinding) -> Unit,
    onCancelConnect: (AudioUserInfoBinding) -> Unit,
    onPkRejected: (AudioUserInfoBinding) -> Unit,
    onPkEnd: () -> Unit,
    os:() -> Unit,
    osAction:() -> Unit,
    onRandomPk:() -> Unit
) {
    val navController = androidx.navigation.compose.rememberNavController()
    // Holds the start page's last measured height in pixels and starts at 0. Because it is read
    // below, each write from onRemeasured recomposes this function.
    val heightState = remember { mutableStateOf(0) }
    val height = heightState.value.pxToDp()
    // 起始页面只取首次组合时的状态
    val startRoute = remember { state.state.stateName }
    // Restarts whenever the wrapped PK state changes by equality, and runs each time against the
    // graph built below.
    LaunchedEffect(state.state) {
        // Only the routes registered below can be navigated to; a state without a page here keeps
        // the current one.
        if (navController.graph.findNode(state.state.stateName) == null) return@LaunchedEffect
        // Only the state types listed here navigate; every other state falls through to the empty
        // else branch.
        when(state.state) {
            is PkState.PkAcceptState ->
            navController.navigate(state.state.stateName)
            is PkState.RandomPkConnectingState -> {
                // A random-PK connecting state navigates only for the side that started the match.
                if(state.state.isInitiator) {
                    navController.navigate(state.state.stateName)
                }
            }
            is PkState.RandomPkConnectLostState -> navController.navigate(state.state.stateName)
            is PkState.InvitePkAcceptState -> navController.navigate(state.state.stateName)
            is PkState.InvitePkConnectRejectState -> navController.navigate(state.state.stateName)
            is PkState.PkSettleState -> navController.navigate(state.state.stateName)
            else -> {
            }
        }
    }
    val users = invitableList.userListList
    // Top corners match the 16dp rounding of the start page, so the host clips the same outline.
    val clipModifier = Modifier.clip(
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
        )
    )
    // All four transitions are None, so page changes switch instantly. The empty debounced click
    // handler makes the host area clickable, so taps inside it are handled here rather than
    // falling through to the dialog behind.
    AppNavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = clipModifier.clickableWithNoRippleDebounce {  },
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The only destination in the graph, registered under whichever route name the first state
        // had.
        composable(startRoute) {
            // The size passed as selectedIndex is the list length, and only the height of each
            // remeasure is stored.
            DialogContentStart(
                invitableList = users,
                selectedIndex = users.size,
                onDismiss = onDismiss,
                invitedPkFunc = onMatch,
                onConfirm = onBack,
                onCancel = onDismiss,
                onRemeasured = { heightState.value = it.height },
                onInvitedCallback = onRandomPk
            )
        }
    }
}

/**
 * PK邀请弹窗
 *
 * @param host 主持人数据模型
 * @param prileTecViewModel PK 视图模型
 */
@Composable
fun LiveGaldeToInviteDialog(
    isHost: Boolean,
    host: AudioUserInfoBinding,
    prileTecViewModel: PrileTecViewModel
) {
    // Both flows are collected only while the lifecycle is at least STARTED, and their latest
    // values drive recomposition.
    val prileTecViewModelState = prileTecViewModel.pkStateFlow.collectAsStateWithLifecycle()
    val inviteListState = prileTecViewModel.invitableListFlow.collectAsStateWithLifecycle()
    // 加载可邀请列表
    LaunchedEffect(null) {
        prileTecViewModel.loadInvitableList()
    }
    // Passed to DialogFullScreen. It reads the state value at call time, so the check uses the
    // state current at dismissal. It closes the PK panel and, only for the connect-lost and
    // rejected states, also resets the PK service's prepare-start state.
    val onDismiss = remember(prileTecViewModel, prileTecViewModelState) {
        {
            prileTecViewModel.updatePkOpenState(false)
            val pkState = prileTecViewModelState.value
            if (pkState is PkState.RandomPkConnectLostState || pkState is PkState.InvitePkConnectRejectState) {
                prileTecViewModel.requireAVRoom().getPkService().resetPrepareStartStat()
            }
        }
    }
    // 自定义配置
    val config = DialogConfig(
        backgroundColor = Color.Transparent           // 蒙层颜色
    )
    /**
     * 基础对话框实现
     */
    DialogFullScreen(content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 286.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Shadows the outer onDismiss inside the content. Closing from the title bar or tips
            // button only closes the panel and never resets the prepare-start state.
            val onDismiss = remember(prileTecViewModel) {
                { prileTecViewModel.updatePkOpenState(false) }
            }
            // Closes the panel first, then starts a random PK.
            val onBack = remember(prileTecViewModel) {
                {
                    prileTecViewModel.updatePkOpenState(false)
                    prileTecViewModel.startRandomPK()
                }
            }
            val onMatch = remember(prileTecViewModel) {
                { user: AudioUserInfoBinding -> prileTecViewModel.inviteFriendPk(user) }
            }
            // Ignores the user argument and only resets the prepare-start state; onPkRejected
            // below does the same.
            val onCancelConnect = remember(prileTecViewModel) {
                { _: AudioUserInfoBinding -> prileTecViewModel.requireAVRoom().getPkService().resetPrepareStartStat() }
            }
            val onPkRejected = remember(prileTecViewModel) {
                { _: AudioUserInfoBinding -> prileTecViewModel.requireAVRoom().getPkService().resetPrepareStartStat() }
            }
            val onPkEnd = remember(prileTecViewModel) {
                { prileTecViewModel.stopPk() }
            }
            // Closes the panel, then asks the view model to show a confirmation tip of the end-PK
            // type.
            val os = remember(prileTecViewModel) {
                {
                    prileTecViewModel.updatePkOpenState(false)
                    prileTecViewModel.showTipConfirmDialog(PrileTecTipsConfirm(show = true, type = PkTipsType.EndPkType.instance))
                }
            }
            val osAction = remember(prileTecViewModel) {
                { prileTecViewModel.updatePkOpenState(false) }
            }
            val onRandomPk = remember(prileTecViewModel) {
                { prileTecViewModel.startRandomPK() }
            }
            // A new PrileTecStateDialog wraps the current state on each recomposition.
            // DialogContentX keys its effect on the inner state, so a new wrapper around an equal
            // state does not restart it.
            DialogContentX(
                isHost = isHost,
                data = host,
                state = PrileTecStateDialog(prileTecViewModelState.value),
                invitableList = inviteListState.value,
                onDismiss = onDismiss,
                onBack = onBack,
                onMatch = onMatch,
                onCancelConnect = onCancelConnect,
                onPkRejected = onPkRejected,
                onPkEnd = onPkEnd,
                os = os,
                osAction = osAction,
                onRandomPk = onRandomPk
            )
        }
    }, dialogConfig = config, onDismiss = onDismiss)
}

/**
 * Tips card: flower icon, title, a description formatted with the guest count, and a confirm
 * button on the right that calls onConfirm.
 */
@Composable
fun PkInviteTips(pkMaxGuestCount:Int,onConfirm: () -> Unit) {
    // Modifier order matters here: the first padding is an outer 16dp side margin, the painted
    // background fills inside it, and the second padding insets the content.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .paint(
                painter = painterResource(R.drawable.bg_pk_setting),
                contentScale = ContentScale.Crop
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 鲜花
        Image(
            painter = painterResource(R.drawable.icon_flower_1),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        // 文本区域
        Spacer(modifier = Modifier.width(8.dp))
        // Capping the text width at 170dp keeps long translations from pushing the confirm button
        // off the row.
        Column(
            modifier = Modifier.widthIn(max = 170.dp),
            content = {
                Text(
                    text = stringResource(id = R.string.pk_setting_title),
                    color = colorResource(R.color.white_FF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(
                        id = R.string.pk_setting_des,
                        pkMaxGuestCount
                    ),
                    color = colorResource(R.color.grey_BD),
                    fontSize = 12.sp
                )
            }
        )
        // The weighted spacer takes the remaining width, pushing the confirm button to the right
        // end.
        Spacer(modifier = Modifier
            .weight(1f)
            .padding(start = 8.dp)
        )
        // 确认按钮
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(32.dp)
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .clickableWithNoRippleDebounce { onConfirm() },
            contentAlignment = Alignment.Center
        ) {
            // A single line with ellipsis keeps the 32dp-tall pill from growing for long labels.
            Text(
                text = stringResource(id = R.string.confirm),
                color = colorResource(R.color.black_1E),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Fixed 44dp header: title on the left, back and close icons on the right, each forwarding a tap
 * to its callback.
 */
@Composable
fun PkTitleBar(onBackAction: () -> Unit, onTopBarAction: () -> Unit) {
    // 顶部标题栏
    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.pk_parent_dialog_title),
            color = colorResource(R.color.white_FF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Takes the free width, so the title stays left and both icons move to the right end.
        Spacer(modifier = Modifier.weight(1f))

        // The back icon invokes onBackAction, which the start page binds to the dialog's onBack
        // (close, then random PK).
        Image(
            painter = painterResource(R.drawable.room_back_black),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithNoRippleDebounce { onBackAction() }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The close icon invokes onTopBarAction, which the start page binds to the inner
        // onDismiss.
        Image(
            painter = painterResource(R.drawable.icon_delete),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithNoRippleDebounce { onTopBarAction() }
        )
    }
}

/**
 * Centered placeholder of a fixed-size image and a "no data" text, shown when the invitable list
 * is empty.
 */
@Composable
fun PkEmptyView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(R.drawable.empty_view),
            contentDescription = "",
            modifier = Modifier
                .width(130.dp)
                .height(145.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // 显示文本
        Text(
            text = stringResource(R.string.no_data),
            color = colorResource(R.color.grey_BD),
            fontSize = 14.sp
        )
    }
}

/**
 * One 80dp row per invitable user: avatar with gradient ring, name and info, and an invite button
 * that reports this row's user.
 */
@Composable
fun InvitableUserItem(
    data: AudioUserInfoBinding,
    onClick: (AudioUserInfoBinding) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .height(80.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(68.dp)) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(68.dp)
            ) {
                // The border is drawn at 64dp, then 4dp of padding and a circle clip inset the
                // picture, leaving a gap inside the gradient ring.
                CoilImages.ResizedImage(
                    model = data.avatar,
                    modifier = Modifier
                        .size(64.dp)
                        .border(
                            width = 1.5.dp,
                            brush = DialogColors.gradient,
                            shape = CircleShape
                        )
                        .padding(4.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center),
                    imageSize = ImageSize(64.dp, 0),
                )
            }
            // Declared after the avatar Box inside the same 68dp Box, so it is drawn over the
            // avatar.
            ConversationAvatarBottomWidget(
                Modifier,
                24.dp,
                14.dp
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        // The text column is capped at 167dp, and the name is capped again so one long nickname
        // ellipsizes instead of widening the column.
        Column(
            Modifier.widthIn(max = 167.dp)
        ) {
            AndroidTextView(
                text = data.nickname,
                color = colorResource(R.color.white_FF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.widthIn(max = 167.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            AudioUserInfo(
                userInfo = data,
                showFans = true,
                showWorldTab = true
            )
        }
        // The weighted spacer pushes the button to the right, and the fixed 16dp spacer after it
        // keeps a gap even when the text is at its widest.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(16.dp))
        // Fixed 86×32dp pill, so the label never changes the button size.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(32.dp)
                .width(86.dp)
                .background(ComposeWidgets.directionalGradient)
                .clickableWithNoRippleDebounce {
                    // Passes this row's own user, which the start page forwards to invitedPkFunc
                    // and so to inviteFriendPk.
                    onClick(data)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.invitePk),
                color = colorResource(R.color.black_1E),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}
