/*
 * Renders a chat input bar for a room, shown only while the view model's inputVisible flag is set,
 * and sends the draft text with a list of mentioned users. Each emission of chatViewModel.atUsers
 * replaces the draft with colored "@nickname " text, records its length in tempAtNickNameIndex,
 * stores the users and opens the bar. Opening the bar requests focus and then shows the keyboard.
 * The bar closes again once the IME bottom inset falls to 100 px or less. The draft, mention list
 * and index are Compose state shared with the Send key action, the value-change handler and the
 * visual transformation.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.log.LogHub
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.noRippleClickable
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.runtime.MutableState
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.compose.ColorTokens
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * onSendText receives the plain draft text and the mention list as it stands at send time;
 * modifier applies to the outer Box that holds the bar.
 */
@Composable
fun UserInputField(
    modifier: Modifier,
    viewModels: RoomViewModels,
    maxLength: Int = 0,
    onSendText: (String, List<AudioUserInfoBinding>) -> Unit
) {
    val chatViewModel: ChatViewModel = viewModels.chatViewModel
    val density = LocalDensity.current
    val windowInset = WindowInsets.ime
    // Pixel height of the keyboard inset, 0 while it is hidden; reading it here recomposes this
    // function whenever the inset changes.
    val imeBottomPadding = windowInset.getBottom(density)
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val visible = imeBottomPadding > 100
    val toast = chatViewModel.toasts.collectAsStateWithLifecycle()
    val inputText = remember { mutableStateOf(TextFieldValue("")) }
    val atUsers = remember { mutableStateOf(emptyList<AudioUserInfoBinding>()) }
    val tempAtNickNameIndex = remember { mutableIntStateOf(-1) }
    // Read and written through .value, so both this function and the view model can open or close
    // the bar.
    val showInput = chatViewModel.inputVisible

    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection lasts as long as this composable; collectLatest would
        // cancel an unfinished block, but the block never suspends, so each emission is fully
        // applied.
        chatViewModel.atUsers.collectLatest { users ->
            val annotatedString = if (users.isEmpty()) {
                // An empty list keeps the current text but drops its span styles, and it leaves
                // the recorded index unchanged.
                AnnotatedString(inputText.value.text)
            } else {
                // joinToString uses its default ", " separator, so users A and B give "@A , @B "
                // (8 chars); this replaces the whole previous draft.
                val atText = users.joinToString { "@${it.nickname} " }
                // 添加颜色
                AnnotatedString(
                    atText,
                    spanStyles = listOf(
                        AnnotatedString.Range(SpanStyle(color = Color(0xFFFF50C4)), 0, atText.length)
                    )
                )
            }

            if (users.isNotEmpty()) {
                // For the example above the index becomes 8, marking where the mention prefix
                // ends.
                tempAtNickNameIndex.intValue = annotatedString.text.length
            }

            atUsers.value = users

            // Placing the selection at the end puts the cursor after the inserted mentions.
            inputText.value = TextFieldValue(
                annotatedString = annotatedString,
                selection = TextRange(annotatedString.text.length)
            )
            // Opening the bar here starts the focus effect below.
            showInput.value = true
        }
    }

    LaunchedEffect(toast.value) {
        // Runs once on entry and again whenever the collected toast changes to an unequal value,
        // so an equal repeated toast is not shown twice.
        ToastHelper.show(toast.value?.msg)
    }

    LaunchedEffect(showInput.value) {
        if (showInput.value) {
            try {
                // The field only exists once showInput is true, so the short wait lets it compose
                // and attach focusRequester; requesting focus before that throws
                // IllegalStateException, which is logged instead.
                delay(50L)
                focusRequester.requestFocus()
            } catch (t: IllegalStateException) {
                LogHub.mainLog().w("requestFocus failed: ${t.message}")
            }
            // The keyboard is asked to show about 500 ms after the bar opens; a null controller
            // skips it.
            delay(450L)
            keyboard?.show()
        }
    }

    LaunchedEffect(visible) {
        LogHub.mainLog().i("keyboardInsets: $imeBottomPadding")
        // Keyed only on visible, so opening the bar while the keyboard is still down does not
        // close it at once; it closes only after the inset rises above 100 px and then drops
        // again.
        if (!visible && showInput.value) {
            showInput.value = false
        }
    }

    // Send button is only fully opaque when there is text to send
    val inputStatus by remember {
        // Recomputed only when inputText changes, and readers recompose only when the boolean
        // flips.
        derivedStateOf {
            inputText.value.text.isNotBlank()
        }
    }

    Box(
        modifier = modifier
            .then(
                if (showInput.value) {
                    Modifier.noRippleClickable {
                        focusManager.clearFocus()
                    }
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom alignment pins the bar to the lower edge of the outer box.
        Column(
            modifier = Modifier.align(Alignment.BottomStart)
        ) {
            // When hidden, the field leaves the composition entirely, but the draft, mentions and
            // index survive because they are remembered above it.
            if (showInput.value) {
                // 消息输入框
                BasicTextField(
                    value = inputText.value,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1F)
                        .background(color = ColorTokens.color, shape = RectangleShape)
                        .imePadding()
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = Color.Black.copy(alpha = .9F),
                        fontSize = 14.sp
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(
                        onSend = SendMessageKeyboardAction(
                            focusManager,
                            onSendText as (String, List<Any>) -> Unit,
                            inputText,
                            atUsers as MutableState<List<Any>>
                        )
                    ),
                    visualTransformation = CountHighlightTransformation(tempAtNickNameIndex),
                    cursorBrush = SolidColor(Color(0xFFFF50C4)),
                    onValueChange = InputLimitWatcher(
                        tempAtNickNameIndex, inputText, atUsers as MutableState<List<Any>>
                    ),
                    decorationBox = { innerTextField ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1 fills the row beside the 16 dp spacer; the outer padding is
                            // the bubble's margin, and the inner padding keeps the text away from
                            // its rounded edge, which grows from 40 to 74 dp.
                            Box(
                                modifier = Modifier
                                    .weight(1F)
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .heightIn(40.dp, 74.dp)
                                    .background(
                                        color = Color.Black.copy(alpha = 0.06F),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .padding(horizontal = 16.dp, vertical = 10.dp),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The hint sits in the same box as the inner field and shows only
                                // while the draft is completely empty.
                                if (inputText.value.text.isEmpty()) {
                                    Text(
                                        stringResource(R.string.audio_live_screen_input_hint),
                                        color = Color.Black.copy(alpha = 0.3F),
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Start,
                                    )
                                }

                                innerTextField()

                                // The send image is drawn at half opacity while the draft is
                                // blank, using inputStatus.
                                Image(
                                    painterResource(R.drawable.audio_live_video_input_send_btn), "",
                                    modifier = Modifier
                                        .noRippleClickable(
                                            {
                                                // InputSubmitAction's body (its Java form calls
                                                // the minified isBlank): send a non-blank draft,
                                                // then clear the draft and the mentions.
                                                val text = inputText.value.annotatedString.text
                                                // A whitespace-only draft such as "  " is not sent,
                                                // but it is still cleared below.
                                                if (text.isNotBlank()) {
                                                    // Passing true forces focus off even if the focused
                                                    // node would refuse to release it.
                                                    focusManager.clearFocus(true)
                                                    onSendText(text, atUsers.value)
                                                }
                                                // The reset comes after the callback, so onSendText
                                                // still gets the mentions before they are emptied.
                                                atUsers.value = emptyList()
                                                inputText.value = TextFieldValue("")
                                            }
                                        )
                                        .padding(bottom = 12.dp)
                                        .width(56.dp)
                                        .height(32.dp)
                                        .clipToBounds()
                                        .alpha(if (inputStatus) 1F else 0.5F)
                                )
                            }
                            // Right margin after the bubble, matching its 16 dp left padding.
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                    },
                )
            }
        }
    }
}
