/*
 * Builds the Compose screen for binding an account, either with a phone number and verification
 * code or with Google sign-in. BindAccountsContent collects the view model's countdown, phone
 * number and dialog flows. It lays out a toolbar, the phone field, the code field, a send-code
 * button, a claim button and a Google button. The phone field shows phoneNumberFlow's value and
 * hands each edit to PhoneNumberChangeHandler, which is built around the view model. The code
 * lives in one local MutableState that the code field, the claim action and the Google callback
 * share. The button states are worked out again on each recomposition, and a true value from
 * dialogShowFlow opens BindAccountsScreen, whose choices end by clearing that flag.
 */
package com.synomex.feature.user

import androidx.fragment.app.FragmentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.common.widget.CommonToolBar
import libx.auth.google.GoogleAuthService
import com.synomex.base.widget.compose.placeholderColor
import app.ui.animation.GradientTextViews.GradientBadge

/**
 * Code input field that passes the caller's code state, a local flag and the padding to
 * BindInputFieldContent. remember { verifyCode } keeps the first state object across
 * recompositions, so a different MutableState passed in later is ignored. The caller must keep
 * supplying one instance, as BindAccountsContent does with its own remembered state.
 */
@Composable
@Preview
fun BindAccountTip(
    modifier: Modifier,
    verifyCode: MutableState<String>,
    horizontalPadding: Float = 16f
) {
    // Local flag that starts false and survives recomposition; BindInputFieldContent is the only
    // place it is passed.
    val previewTextAlpha = remember {
        mutableStateOf(false)
    }
    val rememberedCode = remember { verifyCode }
    // No values are provided here, so the child sees the same composition locals as this function.
    CompositionLocalProvider {
        BindInputFieldContent(modifier, rememberedCode, previewTextAlpha, horizontalPadding)
    }
}

/**
 * Phone field whose text is fully controlled by the phoneNumber argument. An edit only appears
 * once the caller recomposes this with a new value, so edits have to travel from the handler back
 * into the view model's phoneNumberFlow.
 */
@Composable
fun PhoneNumberInput(
    modifier: Modifier,
    phoneNumber: String,
    loginViewModel: UserBindAccountsViewModel = viewModel()
) {
    // Shows "86" until countryCodeFlow emits. The State itself goes to the decoration, so a new
    // code redraws the prefix without rebuilding the field.
    val countryCode = loginViewModel.countryCodeFlow.collectAsState("86")
    // Kept for BindInputContainer and updated on every focus change of the field.
    val isFocused = remember {
        mutableStateOf(false)
    }
    BasicTextField(
        value = phoneNumber,
        modifier = modifier.onFocusChanged {
            isFocused.value = it.isFocused
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        cursorBrush = SolidColor(Color.placeholderColor()),
        textStyle = TextStyle(
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        ),
        onValueChange = (remember(loginViewModel) {
            // Built again only when the view model instance changes, so the field keeps the same
            // change callback across recompositions.
            PhoneNumberChangeHandler(loginViewModel)
        }),
        decorationBox = { innerTextField ->
            BindInputContainer(countryCode, phoneNumber, isFocused, innerTextField)
        },
        maxLines = 1
    )
}

/**
 * Full bind screen driven by the view model's flows; onDismiss runs from the toolbar's back icon.
 */
@Composable
@Preview
fun BindAccountsContent(
    loginViewModel: UserBindAccountsViewModel,
    onDismiss: () -> Unit
) {
    val bindContext = LocalContext.current
    // Holds -1 until countDownSecFlow emits. Any value of 0 or below counts as idle, so the send
    // button shows its label and accepts taps.
    val countDown = loginViewModel.countDownSecFlow.collectAsState(-1L)
    val phoneNumber = loginViewModel.phoneNumberFlow.collectAsState("")
    val isShowErrorDialog = loginViewModel.dialogShowFlow.collectAsState(false)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Wrapper remembered per onDismiss, so the toolbar gets a stable callback.
    val onDismissAligned = remember(onDismiss) { { onDismiss() } }
    // Code typed by the user, remembered here so one instance reaches BindAccountTip, the claim
    // action and the Google callback.
    val verifyCode = remember {
        mutableStateOf("")
    }
    // True when the number has fewer than 8 characters: "1234567" gives true and dims both
    // buttons. It holds the comparison result, not a length.
    val phoneNumberLength = phoneNumber.value.length < 8
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The left icon calls onDismiss; the title is empty and the trailing slot has no content.
        CommonToolBar(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            onLeftClick = onDismissAligned,
            leftRs = R.drawable.svg_ic_back,
            title = "",
            titleSize = 20.sp,
            titleColor = Color.White,
        ) {}
        Column(
            modifier = Modifier.padding(
                horizontal = 24.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.link_account),
                color = colorResource(R.color.color_FFF4A4CE),
                fontWeight = FontWeight(600),
                fontSize = 24.sp,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = 40.dp
                    )
            )
            Column(
                modifier = Modifier
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PhoneNumberInput(
                    modifier = Modifier.height(48.dp),
                    phoneNumber = phoneNumber.value
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    BindAccountTip(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        verifyCode = verifyCode
                    )
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = 16.dp
                            )
                    ) {
                        // The remember keys are the view model and two State objects that keep
                        // their identity. The lambda is therefore built once, and it reads
                        // countDown.value and phoneNumber.value when tapped rather than when
                        // composed.
                        GradientBadge(
                            modifier = Modifier
                                .width(115.dp)
                                .clickable(
                                    onClick = remember(
                                        loginViewModel,
                                        countDown,
                                        phoneNumber
                                    ) {
                                        {
                                            // No code is sent while the countdown runs or the number is under 8 characters;
                                            // with WhatsApp open the dialog chooses the channel.
                                            if (countDown.value <= 0 && phoneNumber.value.length >= 8) {
                                                // Passes 1 as the channel argument directly; with
                                                // the switch on, the dialog's callbacks choose the
                                                // argument instead.
                                                if (loginViewModel.whatsAppSwitch) loginViewModel.enableDialogShow(true) else loginViewModel.reqSendVerifyCode(1)
                                            }
                                        }
                                    },
                                ),
                            text = if (countDown.value <= 0) {
                                bindContext.getString(R.string.get_verify_code)
                            } else {
                                // For example, a countdown of 42 shows "42 s".
                                countDown.value.toString() + " s"
                            },
                        )
                        // Dims the button while it is disabled
                        if (phoneNumberLength) {
                            // A plain background does not take pointer input, so taps still reach
                            // the badge beneath; the guard in its click lambda does the actual
                            // gating.
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .background(
                                        color = Color(0x800A0B13),
                                        shape = RoundedCornerShape(24.dp)
                                    )
                            )
                        }
                    }
                }
                // True when no code has been typed or the number is under 8 characters. For
                // example, "13800138000" with an empty code gives true. Both the overlay and
                // SendVerifyCodeAction receive this value.
                val btnEnable = verifyCode.value.isNullOrEmpty() || phoneNumberLength
                Box(
                    modifier = Modifier.padding(top = 40.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    GradientBadge(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = remember(
                                    btnEnable,
                                    loginViewModel
                                ) {
                                    // Built again whenever btnEnable flips, so the action always
                                    // holds the current flag. verifyCode is passed as the State
                                    // itself, so it exposes the latest code rather than a
                                    // snapshot.
                                    SendVerifyCodeAction(btnEnable, loginViewModel, verifyCode)
                                }
                            ),
                        text = stringResource(R.string.text_claim)
                    )
                    if (btnEnable) {
                        // Same dimming overlay as the send button; it shows while btnEnable is
                        // true and leaves the claim badge clickable.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(
                                    color = Color(0x800A0B13),
                                    shape = RoundedCornerShape( 24.dp)
                                )
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.mine_upgrade_the_evel),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = 24.dp
                        ),
                    color = colorResource(R.color.color_FF999BA9),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                )
                Row(
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                            bottom = 30.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Holds the same LocalContext value as bindContext; the type check below
                    // decides whether Google sign-in can start.
                    val context = LocalContext.current
                    Image(
                        painter = painterResource(R.drawable.svg_ic_google_login),
                        contentDescription = "google",
                        modifier = Modifier
                            .size(48.dp)
                            .clickable(
                                onClick = remember(
                                    context,
                                    bindContext,
                                    loginViewModel
                                ) {
                                    {
                                        // Only a FragmentActivity host signs in with Google.
                                        if (context is FragmentActivity) {
                                            // The click is logged before sign-in starts, so it is
                                            // counted whether or not authentication later
                                            // succeeds.
                                            StatMtdClickUtils.userBindAccountClick(StatMtdClickUtils.ClickAction.DefaultClickAction())
                                            // The callback is given the view model and the shared
                                            // code state, so handling the sign-in result can reach
                                            // both.
                                            GoogleAuthService.authGoogle(
                                                bindContext.getString(R.string.sign_in_google_default),
                                                context,
                                                BindAccountCallback(loginViewModel, verifyCode)
                                            )
                                        }
                                    }
                                }
                            ),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // The dialog stays composed while dialogShowFlow holds true; each of its three callbacks
        // ends by setting the flag back to false.
        if (isShowErrorDialog.value) {
            // One callback closes the dialog only. The other two first request a code, with 2 or
            // with 1, and then close the dialog, so the request is issued before the flag clears.
            val onDismissCallback = remember(loginViewModel) { { loginViewModel.enableDialogShow(false) } }
            val successDialog = remember(loginViewModel) { { loginViewModel.reqSendVerifyCode(2); loginViewModel.enableDialogShow(false) } }
            val dialogDismissCallback = remember(loginViewModel) { { loginViewModel.reqSendVerifyCode(1); loginViewModel.enableDialogShow(false) } }
            // The arguments are passed by position: close only, send with 2, send with 1.
            BindAccountsScreen(onDismissCallback, successDialog, dialogDismissCallback)
        }
    }
}
