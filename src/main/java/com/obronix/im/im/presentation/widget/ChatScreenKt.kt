/*
 * Compose UI for a chat with one other user: a title bar, an optional follow banner, a message
 * list, and a bottom bar that switches between text entry and hold-to-record voice input.
 * ChatScreen stacks these in one Box. Every piece collects flows from the same ChatViewModel (ui
 * state, user info, messages, record mode, events) and calls its actions. In voice input, the
 * pointer gestures in ChatRecordView call the view model's record methods, and the voiceState it
 * returns picks which sub-view is drawn. isDragCancelled and the file-level dragOffset it mutates
 * turn horizontal drag into a cancel signal, so dragOffset has to be reset at the start of each
 * drag.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.obronix.im.im.presentation.viewmodel.ChatAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.reportRead
import com.obronix.im.im.presentation.widget.dialog.ChatMoreDialog
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.StringUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.compose.GradientButtonText
import com.synomex.base.widget.compose.getScreenWidthDp
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DialogConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import media.UriUtils
import voice.VoiceRecordState

/**
 * Builds the whole screen. onBack is called from the title bar's back icon, and also whenever the
 * event stream emits ChatAction.Toggle(true).
 */
@Composable
fun ChatScreen(viewModel: ChatViewModel, onBack: () -> Unit = {}) {
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state; it supplies the finished flag and both dialog flags.
    val uiValue = viewModel.uiState().collectAsStateWithLifecycle().value
    val chatUserInfo = viewModel.chatUserInfo().collectAsState().value
    // When true, the follow banner and its spacer are left out, so the message list starts right
    // under the title bar.
    val isFinished = uiValue.isFinished

    // Keyed on Unit, so one collector runs for as long as the screen stays in composition;
    // collectLatest drops an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.events().collectLatest { action ->
            when (action) {
                is ChatAction.Toggle -> {
                    // Only a Toggle equal to Toggle(true) leaves the screen; Toggle(false) and any
                    // other value are ignored.
                    if (action == ChatAction.Toggle(true)) {
                        onBack()
                    }
                }
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column {
            // title bar
            ChatTitleBar(vm = viewModel, onBack = { onBack() })

            if (!isFinished) {
                // The 44dp title bar plus this 82dp spacer makes 126dp. That equals the follow
                // banner's 60dp top padding plus its 66dp height, so the list begins just under
                // the banner that is overlaid on it.
                Spacer(modifier = Modifier.height(82.dp))
            }

            // weight(1f) gives the list the space left in the Column. The 56dp bottom padding
            // matches the input bar's minimum height, since that bar is drawn over the Box's
            // bottom edge rather than inside the Column.
            ChatContentView(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 56.dp),
                vm = viewModel
            )
        }

        // follow view
        if (!isFinished) {
            // Drawn after the Column in the same Box, so it sits on top of the list. A null
            // chatUserInfo sends uid 0L to follow.
            ChatFollowView(
                modifier = Modifier.padding(top = 60.dp),
                onFollowClick = {
                    viewModel.follow(chatUserInfo?.uid ?: 0L)
                }
            )
        }

        // Chat input view
        ChatInputView(viewModel, Modifier.align(Alignment.BottomCenter))

        // Chat show more dialog
        if (uiValue.showDialog) {
            // showDialog decides whether the dialog is in composition at all, while dialogVisible
            // is what gets passed as isShow; dismissing sends Toggle(false) through setLoading.
            DialogFullScreen(
                isShow = uiValue.dialogVisible,
                onDismiss = {
                    viewModel.setLoading(ChatAction.Toggle(false))
                },
                dialogConfig = DialogConfig()
            ) {
                ChatMoreDialog(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    viewModel = viewModel,
                )
            }
        }
    }
}

/**
 * Bottom bar that shows either the text row or the voice-record area, chosen by recordMode; it
 * keeps no state of its own.
 */
@Composable
fun ChatInputView(
    vm: ChatViewModel,
    modifier: Modifier = Modifier
) {
    val recordMode = vm.recordMode().collectAsState().value
    val context = LocalContext.current
    Box(
        modifier = modifier.background(Color.Transparent),
    ) {
        // recordMode false means text entry. The text row's mic button calls openMore with the
        // context, a callback that calls onRecordPressed(true), and an empty second callback.
        if (!recordMode) {
            // text input view
            ChatTextInputView(
                vm = vm,
                onVideoShow = {
                    vm.openMore(context, { vm.onRecordPressed(true) }, {})
                })
        } else {
            // record audio view
            ChatRecordView(vm, Modifier)
        }
    }
}

/**
 * Hold-to-record area. Pointer input on its outer Box is the only place record gestures are
 * handled; the child views only draw. The view model's voiceState picks the child: Idle shows the
 * prepare row, Pressed and Recording show the growing wave pill, and CancelHint shows the trash
 * hint.
 */
@Composable
fun ChatRecordView(
    viewModel: ChatViewModel,
    modifier: Modifier
) {
    val uiValue = viewModel.uiState().collectAsStateWithLifecycle().value
    // Flipped on every event from the view model and used only as the pointerInput key.
    var isFinishChange by remember { mutableStateOf(false) }
    // These two are local copies of the view model's isRecording and voiceState. They are
    // State-backed, so the gesture lambdas, which outlive recompositions, read the latest value
    // each time they run rather than the value captured when they were created.
    var isRecording by remember { mutableStateOf(false) }
    var voiceRecordState by remember { mutableStateOf<VoiceRecordState>(VoiceRecordState.Idle) }
    val scope = rememberCoroutineScope()
    // Copies uiValue.isRecording into local state after each change, so later drag callbacks see
    // the new value.
    LaunchedEffect(uiValue.isRecording) {
        isRecording = uiValue.isRecording
    }
    LaunchedEffect(uiValue.voiceState) {
        voiceRecordState = uiValue.voiceState
    }

    // voice wave animation
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("voice.lottie")
    )

    // Any event counts here, whatever its type. Changing a pointerInput key cancels the running
    // detectors and starts new ones, so a touch that is in progress is dropped.
    LaunchedEffect(Unit) {
        viewModel.events().collectLatest {
            // restarts the gesture detectors keyed on this flag
            isFinishChange = !isFinishChange
        }
    }

    Box(
        modifier = Modifier
            .then(modifier)
            .background(Color.Transparent)
            .fillMaxWidth()
            .pointerInput(isFinishChange) {
                // onPress runs on finger down and starts the record flow through onRecordTap.
                // onTap runs only on a release that is still a tap; a release after a drag goes
                // through onDragEnd below.
                detectTapGestures(
                    onPress = {
                        viewModel.onRecordTap()
                    },
                    onTap = {
                        viewModel.onRecordEnd()
                    }
                )
            }
            .pointerInput(isFinishChange) {
                // onDragStart zeroes the shared dragOffset so that each drag measures from its own
                // start. onDragEnd does nothing unless recording is on. onDragCancel cancels
                // whether or not recording is on.
                detectDragGestures(
                    onDragStart = {
                        dragOffset = 0f
                    },
                    onDragEnd = {
                        if (isRecording) {
                            // A release while the view model reports CancelHint discards the clip;
                            // a release in any other state finishes it.
                            if (voiceRecordState == VoiceRecordState.CancelHint) {
                                viewModel.onRecordCancel()
                            } else {
                                viewModel.onRecordEnd()
                            }
                        }
                    },
                    onDragCancel = {
                        viewModel.onRecordCancel()
                    },
                    onDrag = { change, _ ->
                        if (isRecording) {
                            // Each move passes whether the total leftward travel so far is past
                            // the threshold; the view model sets the next voiceState from that.
                            viewModel.onRecordDrag(isDragCancelled(change))
                        }
                    }
                )
            }
    ) {
        // Collapsed maps to width fraction 0 and Expanded to 1, animated over 250ms. RecordingView
        // uses this as the pill's fillMaxWidth fraction. The state is remembered inside this Box,
        // so it lasts as long as ChatRecordView stays in composition.
        var selectedState by remember { mutableStateOf<PayWallIntent>(PayWallIntent.Collapsed) }
        val transition = updateTransition(targetState = selectedState, label = "switch_transition")
        val widthAnima by transition.animateFloat(
            transitionSpec = {
                tween(250)
            },
            label = ""
        ) {
            when (it) {
                PayWallIntent.Collapsed -> 0f
                PayWallIntent.Expanded -> 1f
            }
        }
        // switch the view by the record state
        when (uiValue.voiceState) {
            VoiceRecordState.Idle -> {
                // Set back to Collapsed while idle, so the next recording starts with a zero-width
                // pill and grows again.
                selectedState = PayWallIntent.Collapsed
                Column {
                    PrepareRecordInputLayout(
                        vm = viewModel,
                        onVideoShow = {
                            viewModel.onRecordPressed(it)
                        }
                    )
                }
            }

            VoiceRecordState.Pressed,
            VoiceRecordState.Recording,
            VoiceRecordState.CancelHint -> {
                // Created in the branch shared by the three active states. Moving between
                // Recording and CancelHint keeps the wave playing from where it was. Returning to
                // Idle drops it, so the next recording starts it from the beginning.
                val progress = animateLottieCompositionAsState(
                    composition,
                    speed = 1f,
                    iterations = LottieConstants.IterateForever
                )
                when (uiValue.voiceState) {
                    VoiceRecordState.Pressed,
                    VoiceRecordState.Recording -> {
                        // show recording
                        composition?.let {
                            // Nothing is drawn until the Lottie asset has loaded. The callback
                            // runs once each time RecordingView enters composition and sets
                            // Expanded. Coming back from CancelHint, the state is already
                            // Expanded, so the pill reappears at full width without growing again.
                            RecordingView(
                                lottieComposition = it,
                                switchState = selectedState,
                                widthAnima = widthAnima,
                                progress = progress.value,
                                recordTime = uiValue.recordTime,
                            ) {
                                scope.launch {
                                    selectedState = PayWallIntent.Expanded
                                }
                            }
                        }
                    }

                    VoiceRecordState.CancelHint -> {
                        // show cancel hint
                        composition?.let {
                            // Drawn in place of RecordingView while the drag is past the cancel
                            // point, and it is driven by the same wave progress.
                            CancelRecordingView(
                                lottieComposition = it,
                                progress = progress.value,
                                recordTime = uiValue.recordTime
                            )
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}

/**
 * Scrollable message list, plus the rules for paging, scrolling to the bottom and read reports. It
 * reads the message list, the peer's user info and a scroll-to-bottom counter from the view model.
 */
@Composable
fun ChatContentView(
    modifier: Modifier = Modifier,
    vm: ChatViewModel,
) {
    val messageList by vm.messageList().collectAsState()
    val chatUserInfo = vm.chatUserInfo().collectAsState().value

    val lazyListState = rememberLazyListState()
    // A counter: each new value asks for a jump to the newest message. ChatTextInputView bumps it
    // when the keyboard opens.
    val scrollToBottomCount = vm.scrollToBottom().countFlow().collectAsState().value
    // Keyed on a derived flag, so it runs only when that flag changes, not on every scroll. It
    // requests older messages when the list can scroll forward and one of the first two items is
    // at the top.
    val shouldLoadMore by remember {
        derivedStateOf { lazyListState.canScrollForward && lazyListState.firstVisibleItemIndex < 2 }
    }
    // Fires on the change to true. While the flag stays true, no further load is requested until
    // it goes false and then true again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            vm.loadMore()
        }
    }
    // Runs at first composition and on every new counter value. With 20 messages it animates to
    // item 19; an empty list skips the call, since lastIndex would be -1.
    LaunchedEffect(scrollToBottomCount) {
        if (messageList.isNotEmpty()) {
            lazyListState.animateScrollToItem(messageList.lastIndex)
        }
    }
    // The peer's newest message shows (the list scrolls to it): the chat is read up to it.
    LaunchedEffect(messageList.lastOrNull { !it.gimMsg.isSelf }?.gimMsg?.chatSeq) { vm.reportRead() }
    Box(
        modifier = modifier,
    ) {
        // Tapping the list area calls hideMore.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .noRippleClickable { vm.hideMore() },
            state = lazyListState,
        ) {
            // Item keys are list positions, so a key follows its index rather than a particular
            // message.
            itemsIndexed(messageList, key = { index, _ -> index }) { _, message ->
                ChatMessageItem(
                    message = message,
                    vm = vm,
                    chatUserInfo = chatUserInfo
                )
            }
        }
    }
}

/**
 * Idle row of record mode: picture button, a hold-to-talk label and a keyboard icon. The label has
 * no handler of its own; holding it works because ChatRecordView's pointer input wraps the whole
 * row.
 */
@Composable
fun PrepareRecordInputLayout(
    modifier: Modifier = Modifier,
    vm: ChatViewModel,
    onVideoShow: (Boolean) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .then(modifier)
            .padding(horizontal = 16.dp)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // picture send view
        PictureSendView(vm)
        Spacer(modifier = Modifier.width(16.dp).noRippleClickable { })
        Box(
            modifier = Modifier
                .background(colorResource(ColorRes.recordButtonBg), RoundedCornerShape(20.dp))
                .height(40.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringResIds.recordHint),
                modifier = Modifier,
                color = Color(0xFF999999),
                fontSize = 14.sp,
                fontWeight = FontWeight(700)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painterResource(DrawableRes2.icKeyboard),
            contentDescription = "icon picture",
            modifier = Modifier
                .size(28.dp)
                .noRippleClickable {
                    // Passes false, which ChatRecordView forwards as onRecordPressed(false).
                    onVideoShow(false)
                }
        )
    }
}

/**
 * Recording pill: a gradient bar whose width fraction is widthAnima, holding the wave animation
 * and the seconds counter. It keeps no state; switchState and widthAnima belong to ChatRecordView.
 */
@Composable
fun RecordingView(
    modifier: Modifier = Modifier,
    lottieComposition: LottieComposition,
    switchState: PayWallIntent,
    widthAnima: Float,
    progress: Float,
    recordTime: Int,
    animaFunction: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .then(modifier)
            .background(Color.Transparent)
            .fillMaxWidth()
    ) {
        // Keyed on a constant, so animaFunction runs once per entry into composition, not on each
        // recomposition; this starts the pill's grow animation.
        LaunchedEffect(null) {
            animaFunction()
        }
        // Once switchState is Expanded, an 8dp spacer slides up and fades in over 250ms above the
        // pill.
        AnimatedVisibility(
            visible = switchState == PayWallIntent.Expanded,
            enter = slideInVertically(animationSpec = tween(250)) { it } +
                fadeIn(animationSpec = tween(250))
        ) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth(widthAnima) scales the bar inside the 16dp-padded box. For example, at
            // 0.5 on a 360dp box the bar is 164dp of the 328dp available.
            Row(
                modifier = Modifier
                    .background(DialogColors.gradient, RoundedCornerShape(20.dp))
                    .fillMaxWidth(widthAnima)
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // animation view
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // FillBounds stretches the wave to the full width left beside the counter and
                    // to 40dp high.
                    LottieAnimation(
                        composition = lottieComposition,
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .autoMirror(),
                        contentScale = ContentScale.FillBounds
                    )
                }
                // recordTime is shown followed by a double-quote mark, so 12 reads as 12".
                Text(
                    text = "${recordTime}\"",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = colorResource(ColorRes.primary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }
}

/**
 * Cancel hint shown while the drag is past the cancel point. It draws a background image with a
 * trash icon and hint text above a wave bar whose gradient and text colours animate. Its two-state
 * transition starts Collapsed and moves to Expanded after 50ms, so every value below animates from
 * its first value to its second over 250ms.
 */
@Composable
fun CancelRecordingView(
    modifier: Modifier = Modifier,
    lottieComposition: LottieComposition,
    progress: Float,
    recordTime: Int,
) {
    var selectedState by remember { mutableStateOf<PayWallIntent>(PayWallIntent.Collapsed) }
    val transition = updateTransition(targetState = selectedState, label = "switch_transition")
    val textColor by transition.animateColor(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> colorResource(ColorRes.recordHintText)
            PayWallIntent.Expanded -> Color(0xFFFF3F58)
        }
    }
    val textCountColor by transition.animateColor(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> colorResource(ColorRes.recordHintText)
            PayWallIntent.Expanded -> Color.White
        }
    }
    // The icon grows from 56dp to 64dp while the spacers above and below shrink from 16dp to 12dp
    // and from 36dp to 32dp. Since 16+56+36 and 12+64+32 are both 108dp, the stack keeps its
    // height and the hint text does not move.
    val picSize by transition.animateDp(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> 56.dp
            PayWallIntent.Expanded -> 64.dp
        }
    }
    val picTopPadding by transition.animateDp(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> 16.dp
            PayWallIntent.Expanded -> 12.dp
        }
    }
    val picBottomPadding by transition.animateDp(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> 36.dp
            PayWallIntent.Expanded -> 32.dp
        }
    }
    // Three gradient stops; each animates from its own Collapsed colour to one shared Expanded
    // colour, so the bar ends as a single flat colour.
    val backColor1 by transition.animateColor(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> Color(0xFF2CFF45)
            PayWallIntent.Expanded -> Color(0xFFFF3F58)
        }
    }
    val backColor2 by transition.animateColor(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> Color(0xFFCAFB5C)
            PayWallIntent.Expanded -> Color(0xFFFF3F58)
        }
    }
    val backColor3 by transition.animateColor(
        transitionSpec = { tween(250) },
        label = ""
    ) {
        when (it) {
            PayWallIntent.Collapsed -> Color(0xFFF8FF00)
            PayWallIntent.Expanded -> Color(0xFFFF3F58)
        }
    }
    // An endX of positive infinity stretches the gradient across the full width of whatever it is
    // drawn on.
    val brush = Brush.horizontalGradient(
        colors = listOf(backColor1, backColor2, backColor3),
        startX = 0f,
        endX = Float.POSITIVE_INFINITY
    )
    // The delay lets the first frames use the Collapsed values before the switch, so the change
    // animates instead of starting at Expanded.
    LaunchedEffect(null) {
        delay(50)
        selectedState = PayWallIntent.Expanded
    }
    Column(
        modifier = Modifier
            .then(modifier)
            .background(Color.Transparent)
            .fillMaxWidth()
    ) {
        Box {
            Image(
                painter = painterResource(DrawableRes2.recordCancelBg),
                contentDescription = "bg",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(264.dp),
                contentScale = ContentScale.FillWidth
            )

            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringResIds.cancelRecordHint),
                    modifier = Modifier,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500)
                )
                Spacer(modifier = Modifier.height(picTopPadding))
                // trash icon in the middle
                Image(
                    painter = painterResource(DrawableRes2.icTrash),
                    contentDescription = "icon trash",
                    modifier = Modifier.size(picSize)
                )
                Spacer(modifier = Modifier.height(picBottomPadding))
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(brush, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "**" key path matches every layer and tints it white with SRC_ATOP, so the wave
            // draws white on the gradient bar whatever colours the asset has.
            val dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR_FILTER,
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.White.toArgb(),
                        BlendModeCompat.SRC_ATOP
                    ),
                    "**"
                )
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    composition = lottieComposition,
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .autoMirror(),
                    dynamicProperties = dynamicProperties,
                    contentScale = ContentScale.FillBounds
                )
            }
            // The Row's 16dp padding comes before its background, so it insets the bar rather than
            // its content; the text therefore pads its own end by 16dp.
            Text(
                text = "${recordTime}\"",
                modifier = Modifier.padding(start = 10.dp, end = 16.dp),
                color = textCountColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}

/**
 * Banner with a hint and a follow button. It only reports the click; ChatScreen decides which uid
 * to follow.
 */
@Composable
fun ChatFollowView(
    modifier: Modifier = Modifier,
    onFollowClick: () -> Unit = {}
) {
    // Padding comes before the background, so the card is inset 16dp from the screen edges, and
    // the hint text's own 16dp start padding places it 32dp in.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(66.dp)
            .padding(horizontal = 16.dp)
            .background(
                color = Color(0xFF20233C),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResIds.followHint),
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            color = Color(0x80FFFFFF),
            fontSize = 14.sp
        )
        // button
        GradientButtonText(
            stringResource(StringResIds.followButton),
            TextStyle(
                color = Color(0xFF0A0B13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.height(32.dp),
            horizontalPadding = 24f,
            onClick = { onFollowClick() }
        )
        // Keeps 16dp between the button and the card's end edge.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Text entry row: picture button, a text field limited to 500 code points, and a trailing icon
 * that is a mic when the draft is blank and a send button otherwise. The draft lives in the
 * MutableState returned by sendContentState, which both this view and sendMessage read and write.
 * isImeVisible needs the layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatTextInputView(
    vm: ChatViewModel,
    onVideoShow: () -> Unit = {}
) {
    val sendContent = remember { vm.sendContentState() }
    val focusRequester = remember { FocusRequester() }
    // A counter from the view model. Each change to a value above 0 clears focus, which hides the
    // keyboard; the initial 0 is skipped.
    val hideSoftKeyboardTag = vm.hideSoftKeyboardTag().collectAsState().value
    val focusManager = LocalFocusManager.current

    LaunchedEffect(hideSoftKeyboardTag) {
        if (hideSoftKeyboardTag > 0) {
            focusManager.clearFocus()
        }
    }

    // Runs once on entry. After 200ms, a non-empty draft gets focus back so typing can go on; an
    // empty draft leaves the field unfocused.
    LaunchedEffect(Unit) {
        delay(200)
        if (sendContent.value.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }

    val imeVisible = WindowInsets.isImeVisible

    // Keyed on the live inset flag, so it reruns on each open and close. Only opening pulls the
    // list to its end, through the counter ChatContentView watches.
    LaunchedEffect(WindowInsets.isImeVisible) {
        if (imeVisible) {
            vm.scrollToBottom().trigger()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(colorResource(ColorRes.primary))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PictureSendView(vm)
        Spacer(modifier = Modifier.width(16.dp))
        BasicTextField(
            value = sendContent.value,
            onValueChange = { newText ->
                var text = newText
                if (StringUtils.countCodePoints(text) > 500) {
                    // Length is counted by StringUtils in code points. For example, pasting text
                    // of 520 code points keeps only the first 500; with 500 already typed, a
                    // character added at the end is cut off again.
                    text = StringUtils.truncateCodePoints(500, text)
                }
                sendContent.value = text
            },
            modifier = Modifier
                .weight(1f)
                .heightIn(max = 80.dp)
                .focusRequester(focusRequester)
                .background(
                    color = Color(0xFF191919),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            textStyle = TextStyle(
                color = Color(0xE5FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
            ),
            cursorBrush = SolidColor(colorResource(ColorRes.cursor)),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(
                onSend = { sendMessage(vm, sendContent) }
            ),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // Uses isEmpty rather than isBlank, so a draft of only spaces hides the
                    // placeholder, yet it still shows the mic and cannot be sent.
                    if (sendContent.value.isEmpty()) {
                        Text(
                            text = stringResource(StringResIds.inputHint),
                            style = TextStyle(
                                color = Color(0x4DFFFFFF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500)
                            )
                        )
                    }
                    innerTextField()
                }
            },
        )
        Spacer(modifier = Modifier.width(16.dp))
        if (sendContent.value.isBlank()) {
            // nothing to send: show the mic
            Image(
                painterResource(DrawableRes2.icMic),
                contentDescription = "icon mic",
                modifier = Modifier
                    .size(28.dp)
                    .noRippleClickable {
                        // Calls onVideoShow, which ChatInputView routes to openMore.
                        onVideoShow()
                    }
            )
        } else {
            // send text
            Image(
                painterResource(DrawableRes2.icSend),
                contentDescription = "icon send",
                modifier = Modifier
                    .width(56.dp)
                    .height(32.dp)
                    .noRippleClickable {
                        sendMessage(vm, sendContent)
                    }
            )
        }
    }
}

/**
 * Shared by the keyboard's send action and the send icon. A blank draft is ignored. Otherwise the
 * text goes to sendText unchanged, surrounding spaces included, and the draft is cleared, which
 * turns the trailing icon back into the mic.
 */
fun sendMessage(vm: ChatViewModel, sendContent: MutableState<String>) {
    if (sendContent.value.isBlank()) {
        return
    }

    vm.sendText(sendContent.value)
    // clear the input after sending
    sendContent.value = ""
}

/**
 * Title bar with a back icon, the peer's nickname and a more icon. The name stays empty until
 * chatUserInfo and its userInfo are both present.
 */
@Composable
fun ChatTitleBar(
    modifier: Modifier = Modifier,
    vm: ChatViewModel,
    onBack: () -> Unit
) {
    val chatUserInfo = vm.chatUserInfo().collectAsState().value
    val name = chatUserInfo?.userInfo?.nickname ?: ""
    // Caps the name's width at half the screen, so a 360dp screen gives 180dp; a result of 0 or
    // less falls back to 100dp.
    val halfScreenWidth = (getScreenWidthDp() / 2).dp
    Box(
        modifier = modifier.fillMaxWidth().height(44.dp),
    ) {
        Image(
            painterResource(DrawableRes.icBack),
            contentDescription = "icon back",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .noRippleClickable { onBack() }
                .align(Alignment.CenterStart)
                .autoMirror()
        )
        Text(
            text = name,
            modifier = Modifier
                .widthIn(max = if (halfScreenWidth > 0.dp) halfScreenWidth else 100.dp)
                .align(Alignment.Center),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Image(
            painterResource(DrawableRes2.icMore),
            contentDescription = "icon back",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .noRippleClickable {
                    // Sends Toggle(true) through setLoading; dismissing ChatScreen's dialog sends
                    // Toggle(false) the same way.
                    vm.setLoading(ChatAction.Toggle(true))
                    vm.hideMore()
                }
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Picture button used by both the text row and the idle record row. A picked image is copied into
 * the app cache, and that file's path is handed to sendPicture.
 */
@Composable
fun PictureSendView(
    vm: ChatViewModel,
) {
    val context = LocalContext.current
    // Matisse's picker is not served here: the platform's photo picker gives the picture.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                    val list = listOfNotNull(uri)
                    // uri is null when the picker closes without a choice, which gives an empty
                    // list and no send.
                    if (list.isNullOrEmpty()) return@rememberLauncherForActivityResult
                    // The copy is named by the current time in milliseconds with a .jpg ending and
                    // placed in the cache directory.
                    val path: String = UriUtils.copyToFile(
                        context,
                        list[0],
                        context.cacheDir.path + "/" + System.currentTimeMillis() + ".jpg"
                    )
                    vm.sendPicture(path)
    }
    Image(
        painterResource(DrawableRes2.icPicture),
        contentDescription = "icon picture",
        modifier = Modifier
            .size(28.dp)
            .noRippleClickable {
                // hideMore runs before the picker opens; the request limits the picker to images.
                vm.hideMore()
                picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
    )
}

/**
 * Leftward travel of the current drag, in pixels. It is file-level, so every ChatRecordView shares
 * it; onDragStart resets it.
 */
private var dragOffset = 0f

/**
 * Returns whether the drag, summed from its start, has moved further left than 30dp converted to
 * pixels by DeviceUtils; previousPosition minus position is positive for a move to the left. For
 * example, with a threshold of 90px, moves of 40px and 60px left sum to 100 and return true, then
 * a 20px move right drops it to 80 and returns false. Each call adds to dragOffset, so it must be
 * called once per move.
 */
fun isDragCancelled(change: PointerInputChange): Boolean {
    val dragAmount = change.previousPosition.x - change.position.x
    val threshold = DeviceUtils.dpToPxSystem(30)
    dragOffset += dragAmount
    return dragOffset > threshold
}
