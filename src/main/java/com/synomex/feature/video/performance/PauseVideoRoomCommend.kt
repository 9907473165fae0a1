package com.synomex.feature.video.performance

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.deeplink.DeeplinkRouter
import app.log.LogHub
import app.navigation.ChatroomEnterNavigator
import app.recommend.AcPushState
import app.recommend.PauseStateBean
import app.recommend.RecItem
import app.recommend.RoomPushState
import app.service.ServiceRegistry
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.throttleClick
import com.synomex.feature.video.VideoDetailMainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** How long each recommendation stays before the next one (the pieces' 5 s pace, as resetIdleAfterDelay). */
private const val ROTATION_DURATION = 5000L

/**
 * The pause recommendation over the detail page: the guide rooms (guideVideoRoomList) shown one
 * after another while the push state (RoomPushState) lets them show. The page's actions
 * (AcPushState) and its page type and immersion move the state (roomCommendActionEffect,
 * roomCommendPageEffect); every state goes to stateCallBack (while it is idle the activity fetches
 * the rooms and answers with ReadyState or ErrorState); after the last item the round starts again.
 * closeFunction (the page's close) goes to the click action as its follow-up. The room preview
 * stream of the other pieces (RoomCommendStateEffect, PauseRoomStateEffect, the countdown cards)
 * stays out: they stand on another version of the stream service.
 */
@Composable
fun PauseVideoRoomCommend(
    modifier: Modifier,
    acToAction: AcPushState,
    recItemList: List<RecItem>,
    isShow: Boolean,
    closeFunction: () -> Unit,
    isImmersive: Boolean,
    isVideoPause: PauseStateBean,
    pageType: Int,
    stateCallBack: (RoomPushState) -> Unit,
    immeFunction: () -> Unit,
    noImmeFunction: () -> Unit,
    viewModel: VideoDetailMainViewModel,
) {
    val state = remember {
        Ref.ObjectRef<MutableState<RoomPushState>>().apply { element = mutableStateOf(RoomPushState.IdleRoomState) }
    }
    val isAutoChangeCloseAllState = remember {
        Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) }
    }
    val stateUpdateEffect = rememberUpdatedState(state.element)

    val indexValue = remember { Ref.ObjectRef<MutableIntState>().apply { element = mutableIntStateOf(0) } }
    val resumeLaunch = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    val indexValueProgress = remember { Ref.ObjectRef<MutableIntState>().apply { element = mutableIntStateOf(0) } }
    val indexUpdateEffectProgress = rememberUpdatedState(indexValueProgress.element)
    val ratioValue = remember { mutableIntStateOf(0) }
    val progressValueFirst = remember { mutableFloatStateOf(0f) }
    val progressValueSecond = remember { mutableFloatStateOf(0f) }

    val normalRecommendShow = remember { mutableStateOf(false) }
    val immeRecommendShow = remember { mutableStateOf(false) }
    val longPauseRecommendShow = remember { mutableStateOf(false) }
    val notifyPushRecommendShow = remember { mutableStateOf(false) }

    // The carousel's recycle: back to the first item (a full round, or a fresh list while idle).
    val currentList = rememberUpdatedState(recItemList)
    val recycle: () -> Unit = {
        runVideoRoomCommendEffect(
            indexValue, resumeLaunch, currentList.value, indexValueProgress, indexUpdateEffectProgress,
            progressValueFirst, progressValueSecond
        )
    }

    LaunchedEffect(acToAction) {
        roomCommendActionEffect(acToAction, state, isAutoChangeCloseAllState, recycle, isVideoPause, stateUpdateEffect)
    }
    LaunchedEffect(pageType, isImmersive) {
        roomCommendPageEffect(pageType, isImmersive, state)
    }
    // Immersion on an episode page is told to the page as its page-change action.
    LaunchedEffect(isImmersive) {
        if (isImmersive) immeFunction() else noImmeFunction()
    }
    LaunchedEffect(state.element.value) {
        LogHub.getDefaultLog().d("PauseVideoRoomCommend: state:${state.element.value}")
        stateCallBack(state.element.value)
        updateRecommendVisibility(state, normalRecommendShow, immeRecommendShow, longPauseRecommendShow, notifyPushRecommendShow)
    }
    LaunchedEffect(recItemList) {
        runVideoRoomCommendEffect(
            indexValue, resumeLaunch, recItemList, indexValueProgress, indexUpdateEffectProgress,
            progressValueFirst, progressValueSecond
        )
    }
    LaunchedEffect(indexValue.element.intValue, resumeLaunch.element.value) {
        rotateRecommendItems(
            stateUpdateEffect, indexValue, resumeLaunch, recItemList, ROTATION_DURATION, ratioValue,
            recycle, indexValueProgress, indexUpdateEffectProgress, progressValueFirst, progressValueSecond
        )
    }

    val item = recItemList.getOrNull(indexValue.element.intValue) ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val roomType = state.element.value
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        AnimatedVisibility(visible = isShow && (normalRecommendShow.value || immeRecommendShow.value)) {
            // A tap opens the item while the page's network is up; otherwise RecommendViewClickAction
            // only shows its toast.
            val netWorkAvailable = viewModel.uiState.value.netWorkAvailable
            val onClick = remember(item, roomType, scope, context, netWorkAvailable) {
                RecommendViewClickAction(
                    netWorkAvailable,
                    scope, context, item, roomType, closeFunction
                )
            }
            PauseRecItemCover(
                item,
                Modifier
                    .padding(end = 12.dp, bottom = 96.dp)
                    .throttleClick { onClick.invoke() },
                0f,
                roomType,
                roomType == RoomPushState.LiveRoomState,
                recItemDesc(item),
            )
        }
    }
}

/** The item's line of text: a room's description, a game's name. */
private fun recItemDesc(item: RecItem): String = when (item) {
    is RecItem.VideoRoomItem -> item.desc
    is RecItem.CylaRaItem -> item.desc
    is RecItem.GameItem -> item.item.name
    RecItem.EmptyRecItem -> ""
}

/**
 * The item's cover (a room's cover, a game's icon) as a 48dp circle, lifted by [offset] dp; with
 * [flag] its [text] shows under it.
 */
@Composable
fun PauseRecItemCover(
    state: RecItem,
    modifier: Modifier,
    offset: Float,
    roomType: RoomPushState,
    flag: Boolean,
    text: String,
) {
    val cover = when (state) {
        is RecItem.VideoRoomItem -> state.item.profile?.cover.orEmpty()
        is RecItem.CylaRaItem -> state.item.profile?.cover.orEmpty()
        is RecItem.GameItem -> state.item.icon
        RecItem.EmptyRecItem -> ""
    }
    Column(
        modifier = modifier.offset(y = (-offset).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageWithPlaceholder(
            cover,
            "",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
        )
        if (flag && text.isNotEmpty()) {
            Text(text = text, color = Color.White, fontSize = 12.sp, maxLines = 1)
        }
    }
}

/**
 * Opens what a recommendation points at: a room item's room (entered from the detail page's
 * push-live source), a game item's action link. [elapsed] (the seconds of a notify countdown already
 * gone) has no report in this tree.
 */
suspend fun onRecommendClick(context: Context, item: RecItem, state: RoomPushState, elapsed: Long) {
    LogHub.getDefaultLog().d("onRecommendClick: state:$state elapsed:$elapsed")
    val profile = when (item) {
        is RecItem.VideoRoomItem -> item.item.profile
        is RecItem.CylaRaItem -> item.item.profile
        is RecItem.GameItem -> {
            DeeplinkRouter.dispatch(item.item.action, DeeplinkSource.Other())
            null
        }
        RecItem.EmptyRecItem -> null
    } ?: return
    // The room module may be absent: then nothing opens.
    val navigator = try {
        ServiceRegistry.getService(ChatroomEnterNavigator::class.java)
    } catch (e: Exception) {
        LogHub.getMainLog().e("ChatroomEnterNavigator获取失败,没有该模块", e)
        null
    }
    navigator?.enterChatroomWithOptions(context, profile, LiveChatroomEnterSource.LiveVideoDetailPushLive)
}

/** The row click's job (RecommendViewClickAction). */
fun recommendClickEighthJob(
    context: Context,
    item: RecItem,
    state: RoomPushState,
    openGameCallBack: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    recommendItemClickEighth(context, item, state, openGameCallBack)
}
