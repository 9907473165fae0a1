/*
 * Builds the pre-live setup screen in Compose. PrepareLiveScreen reads the prepare view model's
 * flows and keeps the screen's own mode and tap counter. It passes plain values and callbacks down
 * to PrepareLiveBody, which lays out the close button, the editor section and the bottom action
 * row. User input comes back up as callbacks that edit the view model's model, toggle the effect
 * dialog, or request camera and microphone permission before starting the live. A separate stream
 * of room ids drives entering the created room, and lifecycle resumes re-check audio and video
 * permission.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.RoomManager
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.synomex.base.ext.click

/**
 * Stateful entry point, and a BoxScope extension, so it can only be called inside a Box. The room
 * is read from RoomManager on each recomposition and may be null; the countdown badge replaces the
 * whole body while the camera flow is true.
 */
@Composable
fun BoxScope.PrepareLiveScreen(viewModels: CylaRaViewModels, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val viewModel = viewModels.prepareLiveViewModel
    val room = RoomManager.currentRoom
    val uiState by viewModel.liveModelFlow.collectAsStateWithLifecycle()
    val selectedLabel by viewModel.senseEffectDialog.collectAsStateWithLifecycle()
    val mainContext by viewModel.liveCameraFlow.collectAsStateWithLifecycle()
    // Holds 0 until the flow emits; the null fallback below still guards a null emission.
    val countdown by viewModel.countdownFlow.collectAsStateWithLifecycle(0)
    // This reads the same flow as mainContext, so the body is only composed while both are false.
    // Inside PrepareLiveBody, isEnabled is therefore false whenever it is reached from here.
    val showCountdown by viewModel.liveCameraFlow.collectAsStateWithLifecycle()
    val secondaryContexts by viewModel.loadingFlow.collectAsStateWithLifecycle()
    // Kept across recomposition but reset when the screen leaves composition. Only onSelectMode
    // changes it, setting it to the mode it receives.
    var roomMode by remember { mutableStateOf(RoomMode.LIVE) }
    var visibleIndex by remember { mutableStateOf(0) }
    // The created room's id: the host enters it (CylaRaActivity.enterPreparedRoom).
    LaunchedEffect(null) {
        viewModel.roomIdEvents.collect { id -> if (id != null) viewModels.activity.enterPreparedRoom(id) }
    }

    if (showCountdown) {
        LiveCountdownBadge(countdown ?: 0)
    } else {
        Column {
            PrepareLiveBody(
                requester = focusRequester,
                controller = keyboardController,
                isLoading = secondaryContexts,
                isVisible = selectedLabel,
                model = uiState,
                mode = roomMode,
                isEnabled = mainContext,
                onBack = {
                    room?.let { prepareLiveScreen3_1_1_1(it) }
                    onBack()
                },
                onSubmit = {
                    focusManager.clearFocus()
                    focusRequester.freeFocus()
                    keyboardController?.hide()
                },
                onPreview = { viewModel.preview(context, uiState) },
                onQueryChange = { labelName ->
                    viewModel.updatePrepareLiveModel(viewModel.liveModelFlow.value.copy(title = labelName))
                },
                onNext = {
                    viewModel.showSenseEffectDialog(!selectedLabel)
                    visibleIndex++
                },
                onClear = {
                    viewModel.showSenseEffectDialog(!selectedLabel)
                    visibleIndex++
                },
                onSelect = { },
                onSelectMode = { selected ->
                    roomMode = selected
                    // RoomModeSelectHandler's request: camera and mic, then the live starts (startLiveWithMode)
                    RoomPermissions.requestCameraAndMicPermission(context, null, { viewModel.startLive(selected, SeatMode.LIVE) }, { })
                },
            )
        }
    }
    // Runs once on entry with index 0 and again after each tap that increments it, for example 0
    // then 1 then 2. A new key cancels a still-running earlier call before the next one starts.
    LaunchedEffect(visibleIndex) {
        prepareLiveScreen4_1(context, viewModel, scope)
    }
    // Starts true, so the first resume only clears it. It is remembered, so the flag survives
    // recomposition.
    var hasRequestedAudioPermission by remember { mutableStateOf(true) }
    LifecycleResumeEffect(Unit) {
        // The first resume is skipped; later resumes refresh the preview state.
        if (hasRequestedAudioPermission) {
            hasRequestedAudioPermission = false
        } else if (RoomPermissions.hasAvPermission()) {
            viewModel.showLeakPermission(false)
        } else {
            viewModel.enableCamera(false)
            viewModel.showLeakPermission(true)
        }
        onPauseOrDispose {
        }
    }
}

/**
 * Theme entry in the bottom row: a 30 dp icon over a small centred label. The black shadow has
 * zero offset and a 6 px blur, so it spreads evenly around the text instead of falling to one
 * side.
 */
@Composable
fun IconWithLabel(onClick: () -> Unit) {
    Column(
        modifier = Modifier.click { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_live_main_filter_normal),
            contentDescription = "icon",
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = stringResource(id = R.string.live_prepare_theme),
            style = TextStyle(
                color = Color.Gray.copy(alpha = 0.9f),
                fontSize = 11.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.6f),
                    offset = Offset(0f, 0f),
                    blurRadius = 6f
                )
            )
        )
    }
}

/**
 * A single 24 dp clickable icon with no label; PrepareLiveBody wires it to onClear in the top row.
 */
@Composable
fun ClickableIcon(onClick: () -> Unit) {
    Column(
        modifier = Modifier.click { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_beauty_nor_v2),
            contentDescription = "icon",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Stateless layout. Everything it shows comes from its parameters, and every user action leaves
 * through a callback, so the caller owns all state changes.
 */
@Composable
fun PrepareLiveBody(
    requester: FocusRequester,
    controller: SoftwareKeyboardController?,
    isLoading: Boolean,
    isVisible: Boolean,
    model: PrepareLiveModel,
    mode: RoomMode,
    isEnabled: Boolean,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onPreview: () -> Unit,
    onQueryChange: (String) -> Unit,
    onNext: () -> Unit,
    onClear: () -> Unit,
    onSelect: () -> Unit,
    onSelectMode: (RoomMode) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // A tap on any area that a child does not consume clears focus, releases the requester and
    // hides the keyboard. This closes the keyboard after title editing when the user taps
    // elsewhere.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .click {
                focusManager.clearFocus()
                requester.freeFocus()
                controller?.hide()
            }
    ) {
        // Drawn first, so the column after it sits on top. It is stretched to full width and 210
        // dp high at the top.
        Image(
            painter = painterResource(id = R.drawable.live_preview_mask_v2),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(1f).height(210.dp),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(1f)
        ) {
            // The close row here and the editor section below appear only while isEnabled is
            // false.
            if (!isEnabled) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .statusBarsPadding()
                        .fillMaxWidth(1f)
                        .height(44.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_close_with_bg),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .click { onBack() }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    ClickableIcon(onClick = { onClear() })
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            if (!isEnabled) {
                // Positional arguments: the first is fixed to false, and the last two forward
                // preview and title-change events unchanged.
                RoomEditorSection(
                    false,
                    requester,
                    controller,
                    model,
                    { onPreview() },
                    { onQueryChange(it) }
                )
            }
            // Takes all remaining height, which pushes the action box to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp, bottom = 40.dp)
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
            ) {
                Row {
                    IconWithLabel(onClick = { onNext() })
                    Spacer(modifier = Modifier.width(15.dp))
                    // The first argument is model.title.isNotBlank(): a title of "  " gives false,
                    // and "Hi" gives true. A click sends the current mode, which stays LIVE until
                    // a mode is selected.
                    CoverActionButton(
                        model.title.isNotBlank(),
                        model.title,
                        model.cover,
                        isLoading,
                        { onSelectMode(mode) }
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
            // Adds 40 dp below the action box, on top of that box's own 40 dp bottom padding.
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}
