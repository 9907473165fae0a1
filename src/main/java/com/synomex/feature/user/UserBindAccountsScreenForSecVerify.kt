/*
 * Builds the second-verification screen for an account. It collects three flows from
 * UserBindAccountsViewModel: the countdown seconds, the send-dialog visibility and the UI state.
 * From the bind type it reads the country code, the phone and the pure number, and the pure
 * number's length gates both buttons. The typed code lives only in local remembered state, which
 * VerifyCodeInput fills and the verify button reads. The send button either sends a code at once
 * or opens SendVerifyCodeDialog through the view model. Each of the dialog's callbacks then hides
 * it again.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.R
import com.synomex.base.utils.ResourceUtils
import com.synomex.common.widget.CommonButton
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.user.bean.UserBindType
import com.synomex.protobuf.PbUserSvr.VerifyCodeType
import device.DeviceUtils

@Preview
@Composable
internal fun UserBindAccountsScreenForSecVerify(
    userBindAccountsViewModel: UserBindAccountsViewModel = viewModel(),
    finishFunction: () -> Unit = {},
) {
    // The -1 initial value counts as no countdown, so the button shows the send label and accepts
    // taps before the flow first emits.
    val countDownSec by userBindAccountsViewModel.countDownSecFlow.collectAsState(-1L)
    val showSendDialog by userBindAccountsViewModel.sendDialogVisibleFlow.collectAsState(false)
    val uiState = userBindAccountsViewModel.uiState.collectAsStateWithLifecycle().value

    // For any bind type other than SecondVerifyForUser, all three values are empty strings. The
    // field then shows a bare "+" and both buttons ignore taps, because the empty pure number has
    // length 0, which is below 8.
    val phoneNumber = uiState.userBindType.let {
        if (it is UserBindType.SecondVerifyForUser) {
            it.countryCode()
        } else ""
    }
    // This value is passed to both sendVerifyCode and verifyCode; onlyNumber is used only for its
    // length check.
    val number = uiState.userBindType.let {
        if (it is UserBindType.SecondVerifyForUser) {
            it.phone()
        } else ""
    }
    val onlyNumber = uiState.userBindType.let {
        if (it is UserBindType.SecondVerifyForUser) {
            it.pureNumber()
        } else ""
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back only invokes finishFunction. The empty title and empty actionBlock leave a bare
        // back-icon bar.
        CommonToolBar(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            onBackButtonClick = {
                finishFunction()
            },
            iconResId = R.drawable.ic_back,
            title = "",
            titleColor = Color.Unspecified,
            titleSize = 20.sp,
            padding = 16.dp,
            actionBlock = {})
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.verify_account_title), modifier = Modifier
                    .padding(top = 40.dp),
                color = colorResource(R.color.text_primary),
                fontSize = 24.sp,
                fontWeight = FontWeight(600)
            )
            Text(
                stringResource(R.string.verify_account_desc), modifier = Modifier
                    .padding(top = 8.dp),
                color = colorResource(R.color.text_secondary),
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
            Column(
                modifier = Modifier.padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A read-only pill that shows the country code; nothing on this screen lets the
                // user edit it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(colorResource(R.color.input_background), RoundedCornerShape(24.dp)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = "+$phoneNumber",
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )
                }
                // Plain remember keeps the typed code across recompositions but not across
                // configuration changes, so a rotation clears it.
                val verifyCodeState = remember { mutableStateOf("") }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    // VerifyCodeInput writes into verifyCodeState. weight(1f) gives it whatever
                    // row width is left after the 16dp gap and the 115dp send button.
                    VerifyCodeInput(
                        Modifier
                            .weight(1f)
                            .height(48.dp),
                        verifyCodeState
                    )
                    // With countDownSec at 42, the button reads "42 s". At 0 or the initial -1, it
                    // shows the send_code string instead.
                    val sendCodeText = if (countDownSec > 0L) {
                        "$countDownSec s"
                    } else {
                        ResourceUtils.getString(R.string.send_code)
                    }
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 16.dp)
                    ) {
                        CommonButton(
                            modifier = Modifier
                                .width(115.dp)
                                .clickable {
                                    // Example: a pure number of "1234567" has only 7 characters,
                                    // so the tap is dropped. Taps are also dropped while a
                                    // countdown is running.
                                    if (countDownSec <= 0L && onlyNumber.length >= 8) {
                                        // When a send type can be chosen, the dialog below decides
                                        // which one to use. Otherwise the code is sent straight
                                        // away with 1, as a verify-account code.
                                        if (userBindAccountsViewModel.canChooseSendType()) {
                                            // This only flips the flow. The dialog appears when
                                            // showSendDialog recomposes to true below.
                                            userBindAccountsViewModel.setSendDialogVisible(true)
                                        } else {
                                            userBindAccountsViewModel.sendVerifyCode(1, number, VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                                        }
                                    }
                                },
                            text = sendCodeText
                        )
                    }
                }
                // True when no code has been typed or the pure number has fewer than 8
                // characters. The button is then dimmed and ignores taps.
                val signUpClick = verifyCodeState.value.isNullOrEmpty() || onlyNumber.length < 8
                // The Box gives the dimming overlay a parent whose size matches the button.
                Box(modifier = Modifier.padding(top = 40.dp)) {
                    CommonButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The stat event is reported before the empty check, so every tap
                                // on an enabled button is counted.
                                if (!signUpClick) {
                                    StatMtdClickUtils.report(
                                        StatMtdClickUtils.ClickEvent.VerifyCodeSubmit(),
                                        userBindAccountsViewModel.statSource
                                    )
                                    // The code is read at tap time, so the handler sees the latest
                                    // text typed into VerifyCodeInput.
                                    val verifyCode = verifyCodeState.value
                                    if (verifyCode.isNotEmpty()) {
                                        // Sends the typed code together with
                                        // DeviceUtils.deviceId() and the phone value from the bind
                                        // type.
                                        userBindAccountsViewModel.verifyCode(verifyCode, DeviceUtils.deviceId(), number)
                                    }
                                }
                            },
                        text = stringResource(R.string.verify),
                        cornerRadius = 24.dp
                    )
                    // Dims the button while it cannot be used
                    if (signUpClick) {
                        // The overlay has no click handler of its own; it is the !signUpClick
                        // check in the button's handler that actually ignores taps.
                        // matchParentSize makes the overlay cover exactly the button's bounds.
                        Box(
                            modifier = Modifier
                                .background(Color(0x800A0B13), RoundedCornerShape(24.dp))
                                .matchParentSize()
                        ) {}
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // The dialog is composed only while the flow is true, and every path through it sets the
        // flow back to false.
        if (showSendDialog) {
            // Three callbacks are passed in order: one only hides the dialog, one sends with 2,
            // and one sends with 1.
            SendVerifyCodeDialog(
                {
                    // Dismissing sends nothing and leaves any countdown untouched.
                    userBindAccountsViewModel.setSendDialogVisible(false)
                },
                {
                    // As on the direct path above, both dialog sends pass
                    // VERIFYCODE_VERIFYACCOUNT.
                    userBindAccountsViewModel.sendVerifyCode(2, number, VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                    // This secondary-send stat is reported after the send call and carries no
                    // statSource, unlike the verify stat.
                    StatMtdClickUtils.report(StatMtdClickUtils.ClickEvent.SendCodeSecondary())
                    // The dialog is hidden only after sending, so it disappears on the next
                    // recomposition.
                    userBindAccountsViewModel.setSendDialogVisible(false)
                },
                {
                    // This matches the direct path taken when no send type can be chosen, so both
                    // routes send with 1.
                    userBindAccountsViewModel.sendVerifyCode(1, number, VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                    // Reports the primary-send stat, again without a statSource.
                    StatMtdClickUtils.report(StatMtdClickUtils.ClickEvent.SendCodePrimary())
                    userBindAccountsViewModel.setSendDialogVisible(false)
                }
            )
        }
    }
}
