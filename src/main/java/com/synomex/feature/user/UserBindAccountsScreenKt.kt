/*
 * Composes the phone binding screen. It collects the countdown, phone number and dialog flag from
 * UserBindAccountsViewModel, keeps the typed verify code in local remembered state, and sends
 * clicks back to the view model. The get-code button and the bind button share one length rule on
 * the number, and each draws a translucent overlay while it is gated. A Google icon passes the
 * view model and the verify code state to BindAccountCallback. While the dialog flag is set, a
 * BindAccountsScreen overload taking three callbacks is composed.
 */
package com.synomex.feature.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.animation.GradientTextViews
import androidx.fragment.app.FragmentActivity
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountManager
import libx.auth.google.GoogleAuthService

/**
 * @param viewModel UserBindAccountsViewModel
 *
 */
@Preview
@Composable
fun BindAccountsScreen(
    viewModel: UserBindAccountsViewModel
) {

    // 使用 collectAsState 收集 Flow，并设置初始值
    val countDownSecValue by viewModel.countDownSecFlow.collectAsState(initial = -1L)
    // Starts as "" until the flow emits, so on first composition the number counts as too short
    // and both buttons are gated.
    val phoneNumberValue by viewModel.phoneNumberFlow.collectAsState(initial = "")
    // False until the flow emits, so no dialog shows on first composition.
    val dialogShowValue by viewModel.dialogShowFlow.collectAsState(initial = false)
    val context = LocalContext.current
    // The image width is a share of the screen width, for example 360 * 0.44 = 158.4 dp. The
    // aspect ratio below then gives a height of 158.4 / 1.375 = 115.2 dp.
    val itemWidth = LocalConfiguration.current.screenWidthDp * 0.44
    // 主布局
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = 24.dp),// 提供整体内边距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // bind_accounts
        Image(
            painter = painterResource(R.drawable.ss_bind_accounts),
            contentDescription = "ic",
            modifier = Modifier
                .padding(top = 64.dp)
                .width(itemWidth.dp)
                .aspectRatio(275f / 200f),
            contentScale = ContentScale.Fit
        )

        // title
        Text(
            text = stringResource(R.string.home_phone_num_register),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            color = Color.Unspecified,
            fontSize = 20.sp,
            fontWeight = FontWeight(500)
        )

        // Aligns its children to the start, though several of them centre themselves with their
        // own align modifier.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fills the home_google_email string with the nickname read from AccountManager on
            // each composition.
            Text(
                text = stringResource(
                    R.string.home_google_email,
                    AccountManager.getUserInfoMkv().userInfo.nickname
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Start
            )

            // phone number input
            PhoneNumberInput(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(48.dp),
                phoneNumber = phoneNumberValue,
                viewModel
            )

            // Remembered, so the code survives recomposition but not a configuration change. It is
            // shared with BindAccountTip and BindAccountCallback, and reading its value below
            // makes this composable recompose when it changes.
            val verifyCode = remember {
                mutableStateOf("")
            }
            // Any number shorter than 8 characters counts as empty here. For example, "1234567"
            // (7) gates the buttons, and "12345678" (8) does not.
            val isPhoneNumberEmpty = phoneNumberValue.length < 8
            // The tip takes all width left over by its weight, and the code button keeps a fixed
            // 115 dp after 16 dp of padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // bind account tip
                BindAccountTip(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    verifyCode = verifyCode,
                    0f
                )

                // Shows the remaining seconds only while the countdown is positive, for example 30
                // gives "30 s". The initial -1 or a finished 0 shows the get-code string.
                val verifyCodeBtnText = if (countDownSecValue > 0) {
                    "$countDownSecValue" + " s"
                } else {
                    context.getString(R.string.home_get_code)
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button is clickable even while the overlay below is drawn. The guard
                    // inside the handler decides whether a code is requested.
                    GradientTextViews.GradientBadge(
                        modifier = Modifier
                            .width(115.dp)
                            .clickable {
                                // Reported on every tap, before the gating check runs.
                                StatMtdClickUtils.userBindAccountClick(
                                    StatMtdClickUtils.ClickAction.DefaultClickAction(),
                                    viewModel.statClickType
                                )
                                // Requests a code, once the number has 8 characters, when no
                                // countdown is running (-1 or 0) and also on its last second; the
                                // click is reported even when this is skipped.
                                if (!isPhoneNumberEmpty && countDownSecValue <= 1) {
                                    viewModel.reqSendVerifyCode(1)
                                }
                            },
                        text = verifyCodeBtnText
                    )
                    // Drawn after the badge so it covers it. matchParentSize sizes it to the Box,
                    // whose size comes from the badge.
                    if (isPhoneNumberEmpty) {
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

            // True when the verify code is empty, despite its name.
            val phoneTextEmpty = verifyCode.value.isEmpty()
            // The bind button is gated when either the code is empty or the number is under 8
            // characters. For example, an 11-character number with no code is still gated.
            val bindBtnDisable = phoneTextEmpty || isPhoneNumberEmpty
            Box(
                modifier = Modifier.padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // bind button
                GradientTextViews.GradientBadge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Checks the same flag that draws the overlay, so a tap on the gated
                            // button sends nothing.
                            if (!bindBtnDisable) {
                                viewModel.signUpPhoneNumber("", verifyCode.value, 0)
                            }
                        },
                    text = stringResource(R.string.home_confirm_bind)
                )
                if (bindBtnDisable) {
                    // bind button disable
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

            // Uses the golden colour resource to set the rule text apart from the white labels
            // above.
            Text(
                text = stringResource(R.string.home_phone_num_rule),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                color = colorResource(R.color.home_text_golden),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )

            // Read again inside the inner column, and this value is the one the Google click
            // handler captures.
            val context = LocalContext.current
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 30.dp)
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // google
                Image(
                    painter = painterResource(R.drawable.ss_ic_google),
                    contentDescription = "google",
                    modifier = Modifier
                        .size(48.dp)
                        .clickable {
                            // Sign-in starts only when the composition context is a
                            // FragmentActivity. Otherwise the tap does nothing. The callback gets
                            // the same verify code state the inputs use.
                            if (context is FragmentActivity) GoogleAuthService.authGoogle(
                                context.getString(R.string.sign_in_google_default), context, BindAccountCallback(viewModel, verifyCode)
                            )
                        })
            }
        }
    }

    // Drawn after the main column so it sits above it; dismiss and back both hide it, and
    // confirm sends the code before hiding it.
    if (dialogShowValue) {
        // Composed only while the collected flag is true. Each of the three callbacks clears the
        // flag through enableDialogShow(false), which removes this block on the next
        // recomposition.
        BindAccountsScreen(
            onSecondaryClick = {
                viewModel.reqSendVerifyCode(1)
                viewModel.enableDialogShow(false)
            },
            onPrimaryClick = {
                viewModel.enableDialogShow(false)
            },
            onDismiss = {
                viewModel.enableDialogShow(false)
            }
        )
    }

}
