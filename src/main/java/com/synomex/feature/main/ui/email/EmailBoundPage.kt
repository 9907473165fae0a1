/*
 * Lays out a Compose screen that collects an email address and a verification code, with a
 * send/countdown label, a confirm button and a clickable agreement line at the bottom. Both input
 * fields read their text from EmailBoundViewModel.state and send each edit back through
 * onInputCounterChange or onInputVerifyCodeChange, so the typed text is held in the view model
 * rather than in local state. Each field keeps only its own remembered focus and keyboard flags,
 * which decide whether its cursor is visible. The confirm button and the send label pass the state
 * captured in the current composition to EmailBoundVerifyConfirmAction and onVerifyCodeFetch.
 */
package com.synomex.feature.main.ui.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.compose.Keyboard
import com.synomex.base.ext.compose.keyboardAsState
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.StyleableText
import com.synomex.base.widget.compose.accentColor
import com.synomex.base.widget.compose.CommonButton
import com.synomex.common.widget.CommonToolBar as CommonTopBar

@Composable
fun EmailBoundPage(
    viewModel: EmailBoundViewModel,
    onBack: (() -> Unit)?
) {
    // Reading .value here makes the page recompose on every state emission, so enableRegister and
    // the action built in onClick always see the latest snapshot.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    // remember keeps one FocusRequester for the page's lifetime; the same instance is handed to
    // both input fields below.
    val focusRequester by remember { derivedStateOf { FocusRequester() } }

    Box(Modifier) {
        Column(Modifier.navigationBarsPadding()) {
            // onBack is nullable, so the toolbar's back action does nothing when no callback is
            // supplied.
            CommonTopBar(Modifier.statusBarsPadding().height(44.dp), { onBack?.invoke() })
            Spacer(Modifier.height(40.dp))
            Column(Modifier.padding(horizontal = 24.dp)) {
                Text(
                    stringResource(2131951821),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131100434),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // Email Input
                Spacer(Modifier.height(40.dp))
                EmailTextInputField(
                    Modifier.fillMaxWidth().height(48.dp),
                    viewModel,
                    focusRequester
                )
                // Verify Code Input
                Spacer(Modifier.height(40.dp))
                EmailVerifyCodeField(
                    Modifier.fillMaxWidth().height(48.dp),
                    viewModel,
                    focusRequester
                )
                // Confirm Button
                Spacer(Modifier.height(40.dp))
                // This value only sets the button's opacity: 1.0 once any verification code text
                // exists, 0.5 while the field is empty. The click handler below is attached either
                // way.
                val enableRegister = state.inputVerifyCode.text.isNotEmpty()
                // onClick builds a new EmailBoundVerifyConfirmAction from the state captured in
                // this composition and invokes it right away.
                CommonButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .alpha(if (enableRegister) 1.0f else 0.5f),
                    onClick = { EmailBoundVerifyConfirmAction(state, viewModel).invoke() },
                    text = stringResource(2131951819)
                )
                // The weighted spacer takes whatever height the column has left, which pushes the
                // agreement text to the bottom of the column.
                Spacer(Modifier.weight(1f))
                AgreementText(Modifier.padding(bottom = 16.dp).fillMaxWidth())
            }
        }
    }
}

/**
 * Renders a resource-based sentence with two underlined, tappable segments and routes a tap on
 * either one to openAgreementLink with that segment's tag.
 */
@Composable
fun AgreementText(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Box(
        modifier.padding(top = 16.dp, end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The tags given to addTextClick are the values onClick forwards to openAgreementLink. They
        // are the only thing that tells the two links apart.
        val format = ComposeTextBuilder(2131953418).apply {
            addTextClick(
                context.getString(2131952094),
                "clickTag",
                SpanStyle(
                    color = Color(0xFFB1FB5C),
                    textDecoration = TextDecoration.Underline
                )
            )
            addTextClick(
                context.getString(2131952060),
                "clickTag2",
                SpanStyle(
                    color = Color(0xFFB1FB5C),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // The builder and the annotated string are rebuilt on each recomposition. inlineContents
        // is read from the same builder, so the text and its inline content stay in step.
        val annotatedString = format.build()
        StyleableText(
            text = annotatedString,
            modifier = Modifier,
            color = colorResource(2131100428),
            fontSize = 10.sp,
            fontWeight = FontWeight.W700,
            inlineContent = format.inlineContents,
            onClick = { offset ->
                annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let {
                    openAgreementLink(context, it.tag)
                }
            }
        )
    }
}

/**
 * Single-line email input whose text comes from state.inputCounter and whose edits go to
 * onInputCounterChange. It never changes its text locally, so typing shows up only after the view
 * model emits the new value.
 */
@Composable
fun EmailTextInputField(
    modifier: Modifier,
    viewModel: EmailBoundViewModel,
    focusRequester: FocusRequester
) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val keyboardController = LocalSoftwareKeyboardController.current
    // Set by onFocusChanged further down and read by cursorBrush. Both flags must be true before
    // the cursor gets the accent color.
    val focusable = remember { mutableStateOf(false) }
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val keyboardEvent by keyboardAsState()
    // Keyed on the keyboard event, so the effect restarts on each Opened/Closed change and copies
    // it into isKeyboardOpen.
    LaunchedEffect(keyboardEvent) {
        when (keyboardEvent) {
            Keyboard.Opened -> {
                isKeyboardOpen.value = true
            }

            Keyboard.Closed -> {
                isKeyboardOpen.value = false
            }
        }
    }
    BasicTextField(
        value = state.inputCounter,
        onValueChange = {
            viewModel.onInputCounterChange(it)
        },
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        ),
        // The cursor is only shown while the field is focused and the keyboard is open
        cursorBrush = if (focusable.value && isKeyboardOpen.value) {
            SolidColor(Color.accentColor())
        } else {
            SolidColor(Color.Transparent)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email
        ),
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(2131100426),
                        shape = RoundedCornerShape(25)
                    )
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder reuses the page title's string resource and is drawn
                        // only while the text is empty. innerTextField is still composed after it,
                        // so the cursor remains placeable.
                        if (state.inputCounter.text.isEmpty()) {
                            Text(
                                stringResource(2131951821),
                                color = colorResource(2131100428),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                        innerTextField()
                    }
                }
            }
        },
        modifier = modifier
            .onFocusChanged {
                // isFocused is false when focus leaves the field, which hides the cursor even if
                // the keyboard stays open.
                focusable.value = it.isFocused
            }
            .focusRequester(focusRequester)
    )
}

/**
 * Single-line code input paired with a send label. It follows the same focus, keyboard and cursor
 * pattern as EmailTextInputField, but its text lives in state.inputVerifyCode.
 */
@Composable
fun EmailVerifyCodeField(
    modifier: Modifier,
    viewModel: EmailBoundViewModel,
    focusRequester: FocusRequester
) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusable = remember { mutableStateOf(false) }
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val keyboardEvent by keyboardAsState()

    LaunchedEffect(keyboardEvent) {
        when (keyboardEvent) {
            Keyboard.Opened -> {
                isKeyboardOpen.value = true
            }

            Keyboard.Closed -> {
                isKeyboardOpen.value = false
            }
        }
    }

    // Edits go to onInputVerifyCodeChange. KeyboardType.Password below asks the system for a
    // password-style keyboard for the code.
    BasicTextField(
        value = state.inputVerifyCode,
        onValueChange = {
            viewModel.onInputVerifyCodeChange(it)
        },
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        ),
        // The cursor is only shown while the field is focused and the keyboard is open
        cursorBrush = if (focusable.value && isKeyboardOpen.value) {
            SolidColor(Color.accentColor())
        } else {
            SolidColor(Color.Transparent)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password
        ),
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(2131100426),
                        shape = RoundedCornerShape(25)
                    )
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text area all width left after the divider and the send
                    // label, so those two stay pinned to the end of the row.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        if (state.inputVerifyCode.text.isEmpty()) {
                            Text(
                                stringResource(2131951822),
                                color = colorResource(2131100428),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                        innerTextField()
                    }
                    // A 1dp by 18dp bar drawn as a vertical divider between the code text and the
                    // send label.
                    Spacer(
                        Modifier
                            .width(1.dp)
                            .height(18.dp)
                            .background(colorResource(2131100428), RectangleShape)
                    )
                    // The send action is dimmed until an email has been entered
                    val verifyAlpha = if (state.inputCounter.text.isNotEmpty()) 1.0f else 0.3f
                    // With no else branch, the three branches must cover every VerifyCodeState
                    // case for this when to compile. During sending, the label is the countdown
                    // number plus "s", so a countDown of 42 shows "42s".
                    val verifyText = when (state.verifyCodeState) {
                        VerifyCodeState.Unsent -> stringResource(2131951855)
                        is VerifyCodeState.SendingVerifyCode -> "${(state.verifyCodeState as VerifyCodeState.SendingVerifyCode).countDown}s"
                        VerifyCodeState.Idle -> stringResource(2131951820)
                    }
                    // The 70dp minimum width keeps the label box from shrinking when the text
                    // switches to a short countdown such as "9s".
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .widthIn(min = 70.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            verifyText,
                            color = Color(0xFFB1FF5C),
                            modifier = Modifier
                                .alpha(verifyAlpha)
                                .noRippleClickable {
                                    // The tap has no check of its own on the email or the
                                    // countdown. It passes the state captured in this composition,
                                    // and the alpha above only changes how the label looks.
                                    viewModel.onVerifyCodeFetch(state)
                                },
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500
                        )
                    }
                }
            }
        },
        modifier = modifier
            .onFocusChanged {
                // Same role as in the email field: this field's own focus flag gates its cursor
                // color.
                focusable.value = it.isFocused
            }
            .focusRequester(focusRequester)
    )
}
