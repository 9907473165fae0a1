/*
 * Composes the screen that confirms a phone binding with a verification code. It collects three
 * view-model flows: a countdown in seconds, a dialog flag, and the UI state whose bind type
 * supplies the shown country and the numbers used for sending. The user requests a code by tapping
 * the countdown badge, types it into BindAccountTip, then taps submit, which passes the code and
 * phoneNumber to signUpPhoneNumber. Each tap logs a click first. When the view model's switch is
 * on, the send tap opens a dialog instead, and its two buttons request a code with type 2 or 1
 * before closing it.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.user.bean.UserBindType
import app.ui.animation.GradientTextViews.GradientBadge
import com.synomex.protobuf.PbUserSvr

@Preview(showBackground = false)
@Composable
fun UserBindAccountsScreen(
    viewModel: UserBindAccountsViewModel,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    // The initial -1 means that before the first emission the badge shows the send string and
    // accepts taps, because both checks treat any value of 0 or less as idle.
    val countDownSecs =
        viewModel.countDownSecFlow.collectAsState(initial = -1L)
    // Starting at false keeps the dialog hidden until the flow emits.
    val dialogShowFlow =
        viewModel.dialogShowFlow.collectAsState(initial = false)
    // Unlike the two flows above, this one is collected only while the lifecycle is at least
    // STARTED.
    val uiState =
        viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // userBindType is a local val, which lets each check below smart-cast it to
    // SecondVerifyForUser.
    val userBindType = uiState.value.type
    // When the bind type is not SecondVerifyForUser, country, phoneNumber and onlyPhone are all
    // empty. Sending a code then does nothing, and submit stays disabled.
    val country =
        if (userBindType is UserBindType.SecondVerifyForUser) userBindType.showNumber else ""
    val phoneNumber =
        if (userBindType is UserBindType.SecondVerifyForUser) userBindType.phoneNumber else ""
    val onlyPhone =
        if (userBindType is UserBindType.SecondVerifyForUser) userBindType.onlyPhone else ""

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the left icon is wired, to onBackPressed; the title is empty and transparent, so
        // the bar shows no text.
        CommonToolBar(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            onLeftClick = {
                onBackPressed.invoke()
            },
            leftRs = R.drawable.ic_back,
            title = "",
            titleColor = Color.Transparent,
            titleSize = 20.sp,
        ) {}
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 40.dp),
                text = stringResource(id = R.string.put_the_phone_bind_confirm),
                color = colorResource(id = R.color.color_F9FCFF),
                fontSize = 24.sp,
                fontWeight = FontWeight(600)
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.this_account_has_been),
                color = colorResource(id = R.color.color_A0AFC0),
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
            Column(
                modifier = Modifier.padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A read-only row that shows the country with a plus sign. For example, a
                // showNumber of "44" shows "+44", and an empty one shows only "+".
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            colorResource(id = R.color.color_1A2330),
                            RoundedCornerShape(24.dp)
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Phone number text
                    Text(
                        fontWeight = FontWeight(600),
                        text = "+${country}",
                        color = colorResource(id = R.color.color_A0AFC0),
                        fontSize = 16.sp,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                // The typed code lives here and survives recomposition, but it is reset if the
                // screen leaves composition. Reading it through the inputValue delegate makes this
                // scope recompose on every change, so submitDisabled is recomputed as the user
                // types.
                val password = remember { mutableStateOf("") }
                val inputValue by password
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Gets the same state object, so any value BindAccountTip stores in it is what
                    // the submit button reads.
                    BindAccountTip(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        verifyCode = password,
                        horizontalPadding = 0f
                    )
                    // For example, a countdown value of 45 shows "45 s", and 0 or -1 shows the
                    // send string.
                    val countDownShowText = if (countDownSecs.value > 0) "${countDownSecs.value} s" else
                        context.getString(R.string.send_the_seeds)
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 16.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // While the countdown is above 0, taps do nothing, so a new code cannot be
                        // requested until it runs out.
                        GradientBadge(
                            modifier = Modifier
                                .width(115.dp)
                                .clickable(
                                    onClick = {
                                        if (countDownSecs.value <= 0) {
                                            StatMtdClickUtils.userBindAccountClick(
                                                StatMtdClickUtils.ClickAction.DefaultClickAction(),
                                                viewModel.statClickType
                                            )
                                            // The check uses onlyPhone, but the request sends
                                            // phoneNumber. With whatsAppSwitch on, the tap only
                                            // opens the dialog; otherwise it requests a code
                                            // directly with type 1.
                                            if (onlyPhone.isNotEmpty()) {
                                                if (viewModel.whatsAppSwitch) viewModel.enableDialogShow(true) else viewModel.reqSendVerifyCode(1, phoneNumber, PbUserSvr.VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                                            }
                                        }
                                    }
                                ),
                            text = countDownShowText
                        )
                    }
                }

                val submitDisabled: Boolean
                // Submit is disabled while no code has been typed or there is no number to send
                // a code to, the same rule as the send button above.
                if (inputValue.isEmpty() || onlyPhone.isEmpty()) {
                    //禁用
                    submitDisabled = true
                } else {
                    submitDisabled = false
                }
                // The badge and its overlay share this Box. The overlay is declared second, so it
                // is drawn on top.
                Box(modifier = Modifier.padding(top = 40.dp), contentAlignment = Alignment.TopStart) {
                    // The onClick lambda captures the submitDisabled and inputValue values from
                    // the composition that built it. Because both are recomputed on each
                    // recomposition, the check uses the latest typed code.
                    GradientBadge(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    if (!submitDisabled) {
                                        StatMtdClickUtils.userBindAccountClick(
                                            StatMtdClickUtils.ClickAction.DefaultClickAction(),
                                            viewModel.statClickType
                                        )
                                        // The code is sent together with phoneNumber from the bind
                                        // type and a fixed bind type of 0.
                                        val veriCode = inputValue
                                        if (veriCode.isNotEmpty()) {
                                            viewModel.signUpPhoneNumber(
                                                verifyCode = veriCode,
                                                phoneNumberInput = phoneNumber,
                                                bindType = 0
                                            )
                                        }
                                    }
                                }
                            ),
                        text = stringResource(id = R.string.submit),
                        horizontalPadding = 24f
                    )
                    if (submitDisabled) {
                        // matchParentSize makes the overlay cover the badge exactly without
                        // changing the Box's size. It has no click handler; taps are ignored by
                        // the submitDisabled check in onClick, and the overlay only marks the
                        // button as disabled.
                        Box(
                            modifier = Modifier
                                .background(
                                    Color(0x800A0B13),
                                    RoundedCornerShape(24.dp)
                                )
                                .matchParentSize(),
                            contentAlignment = Alignment.TopStart
                        ) {}
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // Only the view model can close the dialog, through enableDialogShow, which clears
        // dialogShowFlow. Voice and SMS resends both use phoneNumber, not onlyPhone.
        if (dialogShowFlow.value) {
            // Every path closes the dialog through enableDialogShow(false). Dismissing only closes
            // it, while the left and right buttons first request a code with type 2 or type 1.
            SendVerifyCodeDialog(
                onDismiss = {
                    viewModel.enableDialogShow(false)
                },
                leftClick = {
                    viewModel.reqSendVerifyCode(2, phoneNumber, PbUserSvr.VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                    viewModel.enableDialogShow(false)
                },
                rightClick = {
                    viewModel.reqSendVerifyCode(1, phoneNumber, PbUserSvr.VerifyCodeType.VERIFYCODE_VERIFYACCOUNT)
                    viewModel.enableDialogShow(false)
                }
            )
        }
    }
}
