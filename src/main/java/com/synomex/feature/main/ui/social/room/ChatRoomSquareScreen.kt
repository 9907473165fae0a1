/*
 * Builds the chat-room square tab: a pull-to-refresh screen with a loading spinner, the shared
 * room list content and, depending on the region's live mode, a floating entry chip.
 * ChatRoomSquareScreen reads the page state and the refreshing flag from ChatRoomViewModel and
 * sends refresh, load-more and create-room actions back to it. For as long as it is composed, it
 * turns each enter-room event from the view model into an audio room launch. ChatRoomViewScreen is
 * the entry point: it calls init on the passed model, then shows the square.
 */
package com.synomex.feature.main.ui.social.room

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.click
import com.synomex.base.ext.shapeBackground
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.social.widgets.SocialRoomContent
import app.dalneza.tag.TagState
import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountFlowManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * Pill-shaped chip with a lock icon and the room label, centered in a row at least 108dp wide and
 * 40dp tall. The caller supplies placement and the click handler through modifier.
 */
@Composable
fun RoomEntryChip(modifier: Modifier) {
    Row(
        modifier = modifier
            .shapeBackground(RoundedCornerShape(24.dp))
            .widthIn(min = 108.dp)
            .height(40.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_small_room_lock),
            contentDescription = "", modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.chatroom_popup_room),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Gets its view model from viewModel() unless one is passed; socialSquareViewModel is only
 * forwarded to SocialRoomContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatRoomSquareScreen(
    model: ChatRoomViewModel = viewModel(),
    modifier: Modifier,
    socialSquareViewModel: SocialSquareViewModel,
) {
    OnResumeEffect { model.onResume() }
    val context = LocalContext.current
    val pageState by model.pageStateFlow.collectAsStateWithLifecycle()
    // Seeded with the flow's current value, so the first frame already knows the create style
    // instead of waiting for the first collection.
    val regionLiveMode by AccountFlowManager.regionLiveModeFlow.collectAsStateWithLifecycle(
        AccountFlowManager.regionLiveModeFlow.value
    )
    val style = regionLiveMode.strengthenCreateStyle
    // Keyed on model, so the collector is cancelled when the screen leaves composition and
    // restarted only if a different view model instance is supplied.
    LaunchedEffect(model) { collectEnterRoomEvents(model, context) }
    val refreshing by model.refreshingFlow.collectAsStateWithLifecycle()
    // Pulling past the threshold calls model.refresh. The indicator follows refreshingFlow, so it
    // stays visible until the view model clears that flag.
    val pullRefreshState = rememberPullRefreshState(refreshing, model::refresh)
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // The spinner appears only while the page is in TagState.Loading; in every other state the
        // content is shown alone.
        if (pageState == TagState.Loading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp).align(Alignment.Center),
                    color = Color.Gray.copy(alpha = 0.3f)
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(
                    color = Color(0xFF0A0B13),
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // model.loadMore is passed as the trailing callback, so SocialRoomContent decides when
            // to ask for the next page.
            SocialRoomContent(
                model,
                socialSquareViewModel,
            ) { model.loadMore() }
        }
        // The create-room chip is only shown for create style 1
        if (style == 1) {
            // Pinned to the bottom-right corner with a 16dp end inset and a 24dp bottom inset. The
            // click hands the composable's context to onCreateRoomClick.
            RoomEntryChip(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 24.dp)
                    .click { model.onCreateRoomClick(context) }
            )
        }

        // Placed last in the Box so it draws above both the list and the chip while a refresh
        // runs.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}


/**
 * Calls model.init once per model instance with the current context, then shows the square; init
 * runs again only if a different model is passed.
 */
@Composable
fun ChatRoomViewScreen(
    model: ChatRoomViewModel,
    socialSquareViewModel: SocialSquareViewModel,
    modifier: Modifier
) {
    val context = LocalContext.current
    LaunchedEffect(model) { model.init(context) }
    ChatRoomSquareScreen(modifier = modifier, socialSquareViewModel = socialSquareViewModel)
}

/**
 * 收到进房事件时以随机进入的来源打开语音房
 */
private suspend fun collectEnterRoomEvents(vm: ChatRoomViewModel, context: Context) {
    // collect suspends until the flow completes or the caller's effect is cancelled. It starts one
    // room activity for each emitted binding.
    vm.enterRoomEvent.collect { binding ->
        CylaRaActivity.start(context, binding, LiveChatroomEnterSource.RandomEnter)
    }
}

/**
 * 同步区域配置中的 strengthenCreateStyle
 */
private suspend fun collectStrengthenCreateStyle(strengthenCreateStyle: Ref.ObjectRef<Int?>) {
    AccountFlowManager.regionLiveModeFlow.collectLatest {
        strengthenCreateStyle.element = it.strengthenCreateStyle
    }
}

/**
 * 下拉刷新回调
 */
private fun refreshAction(vm: ChatRoomViewModel): () -> Unit = vm::refresh
