/*
 * Builds a Compose screen for binding a phone number or a Google account. Phone number, selected
 * area code, countdown and dialog visibility are read from UserBindAccountsViewModel flows, while
 * the typed verification code lives in one local MutableState. That state is shared by the code
 * field, the sign-up click handler and the Google token callback. Sending a code either calls
 * sendVerifyCode(1) at once or first raises a dialog, depending on shouldShowSendDialog(). The
 * send and sign-up buttons are tinted and their taps ignored while the phone number is shorter
 * than CODE_LENGTH_BOUNDARY.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.ext.customClickable
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.cursorColor
import com.synomex.common.widget.CommonToolBar
import com.synomex.common.widget.compButtonPadded
import com.synomex.feature.main.ui.phone.AreaCodeActivity
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.AppDrawables
import com.synomex.StringRes
import libx.auth.google.GoogleAuthService

/**
 * Despite its name, this is compared only with phoneNumber.length: a 7-character number disables
 * sending and sign-up, and 8 or more enables them.
 */
private const val CODE_LENGTH_BOUNDARY = 8

/**
 * Single-line verification code field. Its text is stored in the caller's inputState, so the
 * parent can read what was typed without a callback. In the preview it uses its own default state.
 */
@Preview
@Composable
fun CodeNumberTextField(
    modifier: Modifier = Modifier,
    inputState: MutableState<String> = remember { mutableStateOf("") },
    horizontalDp: Dp = 16.dp
) {
    var isFocused by remember { mutableStateOf(false) }
    // The remember block runs once, so edits write into whatever inputState was passed on first
    // composition. This is how the screen's verifyCodeInputState receives every keystroke.
    var input by remember { inputState }
    CompositionLocalProvider {
        BasicTextField(
            value = input,
            onValueChange = { input = it },
            modifier = modifier.onFocusChanged { isFocused = it.isFocused },
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            maxLines = 1,
            cursorBrush = SolidColor(Color.cursorColor()),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .background(
                            colorResource(id = ColorRes.inputBackground),
                            RoundedCornerShape(25.dp)
                        )
                        .padding(horizontal = horizontalDp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint disappears as soon as the field gains focus, even before anything
                    // is typed, and returns only when the field is both unfocused and empty.
                    if (!isFocused && input.isEmpty()) {
                        Text(
                            text = stringResource(id = StringRes.verifyCodeHint),
                            color = colorResource(id = ColorRes.inputHint),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                        )
                    }
                    // Drawn after the hint so the editable text sits on top of it in the same Box.
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Phone field whose text comes only from the phoneNumber parameter. Each edit is sent to
 * updatePhoneNumber, and the field shows the new text only after phoneNumberFlow emits it and the
 * caller recomposes with the new value. The screen does not pass its view model here, so this
 * field gets its own from viewModel().
 */
@Composable
fun PhoneTextInputField(
    modifier: Modifier,
    phoneNumber: String,
    userBindAccountsViewModel: UserBindAccountsViewModel = viewModel()
) {
    // "86" is shown until selectedCodeFlow emits its first value.
    val selectedCode by userBindAccountsViewModel.selectedCodeFlow.collectAsState("86")
    var isFocused by remember { mutableStateOf(false) }
    BasicTextField(
        value = phoneNumber,
        onValueChange = { value ->
            userBindAccountsViewModel.updatePhoneNumber(value)
        },
        modifier = modifier.onFocusChanged { isFocused = it.isFocused },
        textStyle = TextStyle(
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        maxLines = 1,
        cursorBrush = SolidColor(Color.cursorColor()),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(
                        colorResource(id = ColorRes.inputBackground),
                        RoundedCornerShape(25.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                val context = LocalContext.current
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the area code prefix opens AreaCodeActivity, using the context
                    // captured from LocalContext above.
                    Row(
                        modifier = Modifier.customClickable { AreaCodeActivity.start(context) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The area code is always shown left to right
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // The prefix is the selected code with a plus sign, e.g. "86" becomes
                            // "+86".
                            Text(
                                text = "+${selectedCode}",
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight(400)
                            )
                        }
                        Image(
                            painter = painterResource(id = AppDrawables.downArrow),
                            contentDescription = "down_arrow",
                            modifier = Modifier
                                .padding(start = 11.dp)
                                .size(10.dp)
                        )
                    }
                    Box(
                        modifier = Modifier.padding(start = 12.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Same hint rule as the code field: it is shown only while the field is
                        // unfocused and phoneNumber is empty.
                        if (!isFocused && phoneNumber.isEmpty()) {
                            Text(
                                text = stringResource(id = StringRes.phoneNumberHint),
                                color = colorResource(id = ColorRes.inputHint),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(600),
                            )
                        }
                        innerTextField()
                    }
                }
            }
        }
    )
}

/**
 * Whole bind screen: toolbar, title, phone field, code row with send button, sign-up button,
 * Google option, and the optional send dialog. The toolbar's back action calls finishFunction,
 * which defaults to doing nothing.
 */
@Preview
@Composable
fun UserBindAccountsScreenForMe(
    userBindAccountsViewModel: UserBindAccountsViewModel = viewModel(),
    finishFunction: () -> Unit = {}
) {
    // -1 is the initial value before the flow emits. Any value of 0 or less is treated as "no
    // countdown running".
    val countDownSec by userBindAccountsViewModel.countDownSecFlow.collectAsState(-1L)
    val phoneNumber by userBindAccountsViewModel.phoneNumberFlow.collectAsState("")
    val isDialogShownState by userBindAccountsViewModel.sendDialogVisibleFlow.collectAsState(false)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        CommonToolBar(
            Modifier
                .height(44.dp)
                .fillMaxWidth(),
            { finishFunction() },
            DrawableRes2.toolbarBack,
            "",
            Color.White,
            20.sp,
            horizontalPadding = 16.dp
        ) {}
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = StringRes.bindAccountsTitle),
                color = colorResource(id = ColorRes.titleText),
                fontSize = 24.sp,
                fontWeight = FontWeight(600),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 40.dp)
            )
            Column(
                modifier = Modifier.padding(top = 40.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                PhoneTextInputField(
                    modifier = Modifier.height(48.dp),
                    phoneNumber = phoneNumber
                )
                // Remembered here so the typed code survives recomposition. The same object is
                // passed to CodeNumberTextField, read by the sign-up click, and handed to
                // UserBindAuthTokenCallback.
                val verifyCodeInputState = remember { mutableStateOf("") }
                // Counts every character of the raw string, so any 8 characters, digits or not,
                // make the number count as valid here.
                val isPhoneInValid = phoneNumber.length < CODE_LENGTH_BOUNDARY
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CodeNumberTextField(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        inputState = verifyCodeInputState
                    )
                    val countDownSec1 = countDownSec
                    // While counting down, the button shows the seconds, e.g. 42 gives "42 s". At
                    // 0 or the initial -1 it shows the send-code string.
                    val text = if (countDownSec1 > 0) {
                        "$countDownSec1 s"
                    } else {
                        ResourceUtils.getString(StringRes.sendCode)
                    }
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 16.dp)
                    ) {
                        compButtonPadded(
                            modifier = Modifier
                                .width(115.dp)
                                .clickable {
                                    // Taps are ignored while a countdown is running or the number
                                    // is too short. Only after both checks does the view model
                                    // decide between the dialog and sending directly.
                                    if (countDownSec > 0) {
                                        return@clickable
                                    }
                                    if (phoneNumber.length < CODE_LENGTH_BOUNDARY) {
                                        return@clickable
                                    }
                                    // When shouldShowSendDialog() is true, sending is deferred to
                                    // the dialog's buttons below. Otherwise a code is requested at
                                    // once with argument 1.
                                    if (userBindAccountsViewModel.shouldShowSendDialog()) {
                                        userBindAccountsViewModel.setSendDialogVisible(true)
                                    } else {
                                        userBindAccountsViewModel.sendVerifyCode(1)
                                    }
                                },
                            text = text
                        )
                        // The overlay only draws a translucent tint over the button. The early
                        // returns in the click handler are what make the tap do nothing. A running
                        // countdown does not add this tint.
                        if (isPhoneInValid) {
                            Box(
                                modifier = Modifier
                                    .background(
                                        color = Color(0x800A0B13),
                                        shape = RoundedCornerShape(24.dp)
                                    )
                                    .matchParentSize()
                            )
                        }
                    }
                }
                // Sign-up stays disabled until a code has been typed and the phone number reaches
                // the length boundary. An empty code with a valid number, for example, still
                // disables it.
                val disableSignUp = verifyCodeInputState.value.isEmpty() || isPhoneInValid
                Box(modifier = Modifier.padding(top = 40.dp)) {
                    compButtonPadded(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (disableSignUp) {
                                    return@clickable
                                }
                                // The click is reported with the view model's event source before
                                // bindPhone is called, so the report is sent even if binding later
                                // fails.
                                StatMtdClickUtils.reportClick(
                                    StatMtdClickUtils.ClickEventType.Bind(),
                                    userBindAccountsViewModel.eventSource()
                                )
                                verifyCodeInputState.value.let { value ->
                                    if (value.isNotEmpty()) {
                                        // Only the typed code is passed; the phone number itself
                                        // is not sent from this screen.
                                        userBindAccountsViewModel.bindPhone(value)
                                    }
                                }
                            },
                        text = stringResource(id = StringRes.signUp)
                    )
                    if (disableSignUp) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color(0x800A0B13),
                                    shape = RoundedCornerShape(24.dp)
                                )
                                .matchParentSize()
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(id = StringRes.otherAccountsTip),
                    color = colorResource(id = ColorRes.tipText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp),
                )
                // Captured during composition because the click lambda below cannot read
                // composition locals.
                val context = LocalContext.current
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 30.dp)
                        .align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Google sign-in button. The check below ignores the tap unless the context is
                    // a FragmentActivity. Otherwise the click is reported with the Google source,
                    // and authGoogle runs with the client id string and a callback that holds the
                    // view model and the typed code.
                    Image(
                        painter = painterResource(id = AppDrawables.google),
                        contentDescription = "google",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(48.dp)
                            .clickable {
                                if (context !is FragmentActivity) {
                                    return@clickable
                                }
                                StatMtdClickUtils.reportClick(
                                    StatMtdClickUtils.ClickEventType.Bind(),
                                    StatMtdClickUtils.EventSource.Google()
                                )
                                GoogleAuthService.authGoogle(
                                    ResourceUtils
                                        .getString(StringRes.googleClientId),
                                    context,
                                    UserBindAuthTokenCallback(userBindAccountsViewModel, verifyCodeInputState)
                                )
                            },
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }
        // Shown while sendDialogVisibleFlow is true. The dismiss-button path requests a code with
        // argument 2 and the confirm path with argument 1; each reports its own click event and
        // hides the dialog. onDismissRequest only hides the dialog and sends nothing.
        if (isDialogShownState) {
            SendVerifyCodeDialog(
                onDismissRequest = { userBindAccountsViewModel.setSendDialogVisible(false) },
                doDialogDiss = {
                    userBindAccountsViewModel.sendVerifyCode(2)
                    StatMtdClickUtils.reportClick(
                        StatMtdClickUtils.ClickEventType.DialogCancel()
                    )
                    userBindAccountsViewModel.setSendDialogVisible(false)
                },
                doSureBtnClick = {
                    userBindAccountsViewModel.sendVerifyCode(1)
                    StatMtdClickUtils.reportClick(
                        StatMtdClickUtils.ClickEventType.DialogConfirm()
                    )
                    userBindAccountsViewModel.setSendDialogVisible(false)
                },
            )
        }
    }
}
