/*
 * Builds a dialog of mic-connection actions for the current user in a multi-mic live room.
 * MultiMicContainer collects the dialog visibility flow and the AV view model's mic flag, and
 * looks up the user's own seat to get its stream type. It passes these values to MultiMicPanel.
 * The panel picks a three-entry or five-entry action list from two flags and lays it out in a
 * four-column grid. A tapped entry returns through onAction, where its type selects the view model
 * call; every handled action then hides the dialog with showLiveAudienceConnectedOptDialog(false),
 * the same call used to dismiss it.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.av.room.model.RoomBadge as GroupAction
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.CameraPermissionHelper
import com.synomex.base.widget.compose.AnimatedDialogLayer
import app.tracking.MtdIdsEventLambda
import app.analytics.dsl.sendEvent

/**
 * Shows a title and then a grid of actions chosen by two flags: isHostMode only chooses the style
 * of the cancel entry, and isConnected chooses which list is shown.
 */
@Composable
fun MultiMicPanel(
    isHostMode: Boolean,
    isConnected: Boolean,
    onAction: (GroupAction) -> Unit
) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.live_audiente_mic_panel_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(R.color.white_ffffff),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
        Spacer(Modifier.height(12.dp))
        // Keyed on isHostMode, so the cancel entry is rebuilt only when that flag flips; true
        // gives AccentStyle, which the container maps to liveCloseMic(uid, true), and false gives
        // MutedStyle, which maps to liveCloseMic(uid, false).
        val cancelAction = remember(isHostMode) {
            if (isHostMode) GroupAction.AccentStyle(R.mipmap.live_audiente_icon_mic_disconnect, R.string.live_hhost_mic_disconnect)
            else GroupAction.MutedStyle(R.mipmap.live_audiente_icon_mic_cancel, R.string.live_audiente_mic_disconnect)
        }
        // When isConnected is true the list has three entries: a tag-only open-camera entry, the
        // cancel entry and DefaultStyle; otherwise it has five: open camera, switch camera, the
        // HighlightStyle entry, cancel and DefaultStyle.
        val actions = if (isConnected) {
            arrayListOf(
                GroupAction.TaggedStyle(tag = stringResource(id = R.string.live_audiente_mic_open_camera)),
                cancelAction,
                GroupAction.DefaultStyle()
            )
        } else {
            arrayListOf(
                GroupAction.PrimaryStyle(R.mipmap.live_audiente_icon_open_camera, R.string.live_audiente_mic_open_camera),
                GroupAction.SecondaryStyle(R.mipmap.live_audiente_icon_switch_camera, R.string.live_audiente_mic_switch_camera),
                GroupAction.HighlightStyle(R.mipmap.live_audiente_icon_beauty, R.string.live_audiente_mic_beauty),
                cancelAction,
                GroupAction.DefaultStyle()
            )
        }
        // With four fixed columns, the three-entry list fits in one row, while the five-entry list
        // puts four entries in the first row and DefaultStyle alone on the second.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            Modifier.fillMaxSize(),
            state = rememberLazyGridState()
        ) {
            // The index is ignored; each cell hands back its own action object, so the container
            // decides the behaviour from that object's type.
            itemsIndexed(actions) { _: Int, action: GroupAction ->
                GroupItem(action) {
                    onAction.invoke(action)
                }
            }
        }
    }
}

@Composable
fun MultiMicContainer(
    viewModels: CylaRaViewModels
) {
    val liveMultiMicViewModel: LiveMultiMicViewModel = viewModels.liveMultiMicViewModel
    // The dialog layer is shown only while this flow holds true.
    val isVisible by liveMultiMicViewModel.connectedOptDialogFlow.collectAsStateWithLifecycle()

    val cylaRaViewModel = viewModels.roomViewModel
    val userViewModel = viewModels.userViewModel

    val roomViewModel = viewModels.seatViewModel

    // Read from the same property as liveMultiMicViewModel; both names are used in the action
    // handler below.
    val multiMicViewModel: LiveMultiMicViewModel = viewModels.liveMultiMicViewModel

    // Passed to the panel as isHostMode, so this flag only chooses between the AccentStyle and
    // MutedStyle cancel entries.
    val hasCamera = viewModels.avViewModel.micEnabled.collectAsStateWithLifecycle().value

    val myUid = AccountManager.getUid()
    // Finds the seat that holds the current uid; when no seat is found, streamType is null and the
    // panel treats the user as on audio.
    val mySeat = roomViewModel.requireAVRoom().getSeatService().seatManager.findSeatByUid(myUid)
    val streamType = mySeat?.streamTypeValue

    val avViewModel = viewModels.avViewModel
    // Remembered per view model, so the dismiss callback stays the same instance across
    // recompositions; it hides the dialog the same way each action does after it runs.
    val vm = remember(liveMultiMicViewModel) {
        { liveMultiMicViewModel.showLiveAudienceConnectedOptDialog(false) }
    }
    AnimatedDialogLayer(
        visible = isVisible,
        onDismiss = vm
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.black_1a000000),
                    shape = RoundedCornerShape(16.dp)
                )
                .safeDrawingPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            // True for an audio stream or for no seat; this value is passed as isConnected, so
            // audio or no seat shows the three-entry list and a video stream shows the five-entry
            // list.
            val isAudio = streamType == StreamTypeBinding.kStreamTypeAudio
                    || streamType == null
            // Keyed only on the view models and the context, so the lambda is rebuilt only when
            // one of those changes.
            val onAction: (GroupAction) -> Unit =
                remember(liveMultiMicViewModel, multiMicViewModel, context, viewModels, avViewModel) {
                    { action ->
                    when (action) {
                        is GroupAction.DefaultStyle -> {
                            // The uid is read from AccountManager at tap time, not from the myUid
                            // value captured during composition.
                            liveMultiMicViewModel.endMicConn(
                                AccountManager.getUid()
                            )
                        }

                        is GroupAction.AccentStyle -> {
                            multiMicViewModel.liveCloseMic(
                                AccountManager.getUid(),
                                true
                            )
                        }

                        is GroupAction.TaggedStyle -> {
                            // The switch to video runs only inside the permission helper's
                            // callback, not directly in this branch.
                            CameraPermissionHelper.requestCameraPermission(
                                context
                            ) {
                                viewModels.liveMultiMicViewModel.changeStreamType(StreamTypeBinding.kStreamTypeVideo)
                            }
                        }

                        is GroupAction.PrimaryStyle -> {
                            CameraPermissionHelper.requestCameraPermission(
                                context
                            ) {
                                // Camera enabling also runs only from the permission callback.
                                viewModels.avViewModel.enableCamera(true)
                            }
                        }

                        is GroupAction.SecondaryStyle -> {
                            // Switching camera needs no permission request here and goes straight
                            // to the AV view model.
                            avViewModel.switchCamera()
                        }

                        is GroupAction.MutedStyle -> {
                            multiMicViewModel.liveCloseMic(
                                AccountManager.getUid(),
                                false
                            )
                        }

                        is GroupAction.HighlightStyle -> {
                            //切换为音频
                            val room =
                                viewModels.activity.roomViewModel.getRoomId()

                            val liveSessionId =
                                viewModels.activity.roomViewModel.roomSession.liveSessionId
                            // The cast requires the flow's current value to be an
                            // AudioUserInfoBinding; any other value throws ClassCastException
                            // here.
                            val uid = (
                                    viewModels.activity.roomViewModel.audioUserInfoFlow.value as AudioUserInfoBinding).uid
                            val isOpen =
                                streamType == StreamTypeBinding.kStreamTypeVideo // the seat's stream is the camera's
                            // Reads the flow's current value once at tap time rather than
                            // collecting it as composition state.
                            val isIxmeTro = viewModels.ixmeTroEffectViewModel.anyAdjustedFlow.value
                            // Sent before changeStreamType, so isOpen and isIxmeTro describe the
                            // state before the switch to audio.
                            sendEvent(
                                MtdIdsEventLambda(
                                    room,
                                    liveSessionId,
                                    uid,
                                    false,
                                    isOpen,
                                    isIxmeTro
                                )
                            )

                            // Uses the same view model that the TaggedStyle branch calls to switch
                            // to video.
                            multiMicViewModel.changeStreamType(StreamTypeBinding.kStreamTypeAudio)
                        }
                    }
                    // Runs after every branch, so the dialog closes even for the camera branches,
                    // whose work sits inside the permission callback.
                    liveMultiMicViewModel.showLiveAudienceConnectedOptDialog(false)
                }
                }
            MultiMicPanel(isHostMode = hasCamera, isConnected = isAudio, onAction)
        }
    }
}
