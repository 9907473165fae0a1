/*
 * Draws an account-binding screen with a banner, a title, a phone field, a code field with a
 * send-code button, a confirm button and a Google login icon. The countdown, phone number and
 * dialog visibility come from view-model flows. The typed code lives in local Compose state, which
 * both the confirm button and the Google callback read. Each click handler checks its own enable
 * rule, and a translucent overlay dims a button whenever that rule fails. Sending a code either
 * calls sendVerifyCode(1) directly or first opens a dialog with two send choices.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils
import com.synomex.common.widget.compButtonPadded
import com.synomex.AppDrawables
import com.synomex.ColorRes
import com.synomex.StringRes2

import libx.auth.google.GoogleAuthService

@Preview
@Composable
fun UserBindAccountsScreenForRecharge(userBindAccountsViewModel: UserBindAccountsViewModel = viewModel()) {
    // The initial value of -1 counts as "no countdown", so before the flow emits, the button shows
    // the send label and accepts clicks.
    val countDownSec by userBindAccountsViewModel.countDownSecFlow().collectAsState(initial = -1L)
    val phoneNumber by userBindAccountsViewModel.phoneNumberFlow().collectAsState(initial = "")
    val showSendVerifyCodeDialog by userBindAccountsViewModel.showSendVerifyCodeDialogFlow()
        .collectAsState(initial = false)
    // This is 44% of the screen width as a Double. For example, a 360dp-wide screen gives 158.4dp,
    // and the 1.375 aspect ratio below then makes the banner 115.2dp tall.
    val width = LocalConfiguration.current.screenWidthDp * 0.44
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = AppDrawables.ic_bind_banner),
            contentDescription = "ic",
            modifier = Modifier
                .padding(top = 64.dp)
                .width(width.dp)
                .aspectRatio(1.375f),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the title all the spare height of the outer Column, which pushes the
        // form block below it to the bottom of the screen.
        Text(
            text = stringResource(id = StringRes2.bind_accounts_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight(500),
        )
        Column {
            // The current account's nickname is formatted into the tip string.
            Text(
                text = stringResource(
                    StringRes2.bind_accounts_user_tip,
                    AccountManager.account().user().nickname
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = colorResource(ColorRes.text_secondary),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
            PhoneNumberField(
                Modifier
                    .padding(top = 24.dp)
                    .height(48.dp),
                phoneNumber
            )

            // remember keeps the typed code across recompositions. The Google callback reads this
            // same state object when a token arrives, so it uses the code present at that moment.
            val verifyCodeState = remember { mutableStateOf("") }
            // A code can only be requested for a phone number of at least 8 characters
            val phoneTooShort = phoneNumber.length < 8

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                CodeNumberTextField(
                    Modifier
                        .weight(1f)
                        .height(48.dp),
                    verifyCodeState
                )

                // A positive countdown replaces the label, so 30 shows "30 s". Zero or below
                // brings back the send text.
                val text = if (countDownSec > 0L) {
                    "$countDownSec s"
                } else {
                    ResourceUtils.getString(StringRes2.send_verify_code)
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
                                // These checks repeat the dimming rules, because the overlay only
                                // changes the look. A click during a countdown, or with a phone
                                // number under 8 characters, does nothing.
                                if (countDownSec <= 0L && phoneNumber.length >= 8) {
                                    // The view model decides whether the user picks a send option
                                    // in the dialog, or whether option 1 is sent at once.
                                    if (userBindAccountsViewModel.shouldShowSendTypeDialog()) {
                                        userBindAccountsViewModel.setShowSendVerifyCodeDialog(true)
                                    } else {
                                        userBindAccountsViewModel.sendVerifyCode(1)
                                    }
                                }
                            },
                        text = text
                    )
                    // Dims the button while it can't be used
                    if (phoneTooShort) {
                        // This semi-transparent layer matches the button's bounds and its 24dp
                        // rounded corners, and it is drawn only while the phone number is too
                        // short.
                        Box(
                            modifier = Modifier
                                .background(Color(0x800A0B13), RoundedCornerShape(24.dp))
                                .matchParentSize()
                        )
                    }
                }
            }

            // Despite its name, true means the confirm button is inactive. An empty code or a
            // short phone number makes it true.
            val signUpClick = verifyCodeState.value.isEmpty() || phoneTooShort
            Box(modifier = Modifier.padding(top = 16.dp)) {
                compButtonPadded(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (!signUpClick) {
                                // The bind click is recorded with the source the view model
                                // reports, before the code is submitted.
                                StatMtdClickUtils.click(
                                    StatMtdClickUtils.ClickEvent.BindAccount(),
                                    userBindAccountsViewModel.clickSource()
                                )
                                val code = verifyCodeState.value
                                if (code.isNotEmpty()) {
                                    userBindAccountsViewModel.submitVerifyCode(code)
                                }
                            }
                        },
                    text = stringResource(StringRes2.bind_account_confirm)
                )
                // Dims the button while it can't be used
                if (signUpClick) {
                    Box(
                        modifier = Modifier
                            .background(Color(0x800A0B13), RoundedCornerShape(24.dp))
                            .matchParentSize()
                    )
                }
            }

            Text(
                text = stringResource(StringRes2.bind_other_ways_tip),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                color = colorResource(ColorRes.text_hint),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )

            // Google auth runs only when this context is a FragmentActivity. In any other context,
            // tapping the icon does nothing, not even the stat event.
            val act = LocalContext.current
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 30.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                Image(
                    painter = painterResource(id = AppDrawables.ic_google),
                    contentDescription = "google",
                    modifier = Modifier
                        .size(48.dp)
                        .clickable {
                            if (act is FragmentActivity) {
                                StatMtdClickUtils.click(
                                    StatMtdClickUtils.ClickEvent.BindAccount(),
                                    StatMtdClickUtils.ClickSource.Google()
                                )
                                // The client id is read from string resources each time the icon
                                // is tapped.
                                val clientId = ResourceUtils.getString(StringRes2.google_client_id)
                                // A new callback is built on every tap. It holds the view model
                                // and the shared code state, so a successful token is bound
                                // together with whatever code is typed then.
                                GoogleAuthService.authGoogle(
                                    clientId,
                                    act,
                                    GoogleAuthTokenCallback(userBindAccountsViewModel, verifyCodeState)
                                )
                            }
                        }
                )
            }
        }
    }

    // The dialog sits outside the Column, so it is composed over the whole screen while the flag
    // flow is true.
    if (showSendVerifyCodeDialog) {
        // The first lambda only hides the dialog. The other two each send a code with their own
        // number, record a matching stat event and then hide the dialog, so the dialog closes
        // after any choice.
        SendVerifyCodeDialog(
            {
                userBindAccountsViewModel.setShowSendVerifyCodeDialog(false)
            },
            {
                // Option 2 is sent before its stat is recorded and the flag is cleared.
                userBindAccountsViewModel.sendVerifyCode(2)
                StatMtdClickUtils.click(StatMtdClickUtils.ClickEvent.SendCodeSecondary())
                userBindAccountsViewModel.setShowSendVerifyCodeDialog(false)
            },
            {
                // Option 1 matches the direct send made from the button when no dialog is needed.
                userBindAccountsViewModel.sendVerifyCode(1)
                StatMtdClickUtils.click(StatMtdClickUtils.ClickEvent.SendCodePrimary())
                userBindAccountsViewModel.setShowSendVerifyCodeDialog(false)
            }
        )
    }
}
