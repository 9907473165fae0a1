/*
 * Draws the account-binding screen: a cropped header image with a title bar over it, and a column
 * pinned to the bottom holding the sign-in choices and a terms notice. Its only inputs are two
 * flows of BindAccountViewModel, the UI state (title and whether the present tag shows) and the
 * login reward coins, both collected with collectAsStateWithLifecycle. The screen keeps no state
 * of its own. Each tappable element forwards a UiEvent through viewModel.sendUiEvent, onBack goes
 * straight to the title bar, and taps on the terms text are resolved by agreementTagClick.
 */
package com.obronix.account.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.account.BindAccountViewModel
import com.obronix.account.LoginInViewModel.UiEvent
import com.obronix.account.bean.LoginType
import com.obronix.account.widget.TipComposables.LoginRewardCoins
import com.obronix.account.widget.TipComposables.TipLabel
import com.synomex.base.ext.onClick
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.StyleableText
import com.synomex.base.widget.compose.TitleBar

/**
 * onBack is used only by the title bar; every sign-in choice reports to viewModel instead.
 */
@Composable
fun BindAccountScreen(viewModel: BindAccountViewModel, onBack: () -> Unit) {
    // Each new emission recomposes the screen: title feeds the TitleBar, and isShowPresentTag
    // picks which badge sits over the Facebook button.
    val liveUiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Read only when isShowPresentTag is false, since only LoginRewardCoins takes it.
    val rewardsCoins by viewModel.loginRewardCoins.collectAsStateWithLifecycle()

    // Box children are drawn in order, so later ones sit on top: header image, then title bar,
    // then the sign-in column.
    Box(modifier = Modifier.fillMaxSize()) {
        // 顶部元素
        Image(
            painter = painterResource(id = R.drawable.img_load_register_logo),
            contentDescription = "icon",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .height(380.dp)
                .fillMaxWidth(),
        )
        // After the header image, so the bar is drawn over it.
        TitleBar(modifier = Modifier.padding(top = 44.dp), onBack = { onBack() }, title = liveUiState.title)

        // The column wraps its content and is aligned to the bottom of the full-screen Box, so any
        // spare height falls between the header and the buttons. When the content is taller than
        // the space below the 380dp image, the column overlaps the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This Box lets a badge be stacked over the Facebook button; it takes the size of its
            // larger child.
            Box(modifier = Modifier.padding(horizontal = 42.dp)) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(color = Color(0xFF1877F2))
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon lies outside the clickable Box below, so taps on it or on the 8dp
                    // spacer send no event.
                    Image(
                        painter = painterResource(id = R.drawable.ic_make_purcase_fb),
                        contentDescription = "gp icon",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Only this Box carries the click. weight(1f) gives it the width left after
                    // the 16dp padding, the 24dp icon and the 8dp spacer.
                    Box(
                        modifier = Modifier
                            .padding(end = 28.dp)
                            .weight(1f, true)
                            .onClick { viewModel.sendUiEvent(UiEvent.LoginThirdPlatformEvent(LoginType.FacebookLogin)) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.user_welcome_account_login_title_l2_3_facebook),
                            modifier = Modifier,
                            color = Color.White,
                            fontWeight = FontWeight(600),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }
                }

                // Present tag or login reward coins above the first button
                if (liveUiState.isShowPresentTag) {
                    // The 46dp bottom padding makes the badge's slot 46dp taller than the badge.
                    // With the badge at the top of the Box and the 48dp button at its bottom, a
                    // badge of height h ends 2dp inside the button's top edge whenever h + 46
                    // exceeds 48. For example, with h = 20 the Box is 66dp tall, the button starts
                    // at 18dp and the badge ends at 20dp, so it rides on the button's top-right
                    // corner.
                    TipLabel(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(bottom = 46.dp)
                    )
                } else {
                    // Uses the same alignment and padding as TipLabel, so either badge lands in
                    // the same corner.
                    LoginRewardCoins(
                        loginRewardCoins = rewardsCoins,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(bottom = 46.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the Facebook button, the click is set on the whole row, so both the icon and
            // the label send GoogleLogin.
            Row(
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White)
                    .height(48.dp)
                    .fillMaxWidth()
                    .onClick {
                        viewModel.sendUiEvent(UiEvent.LoginThirdPlatformEvent(LoginType.GoogleLogin))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There is no spacer after this icon, so the label Box starts right after the 16dp
                // padding and the 24dp icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_make_purcase_google),
                    contentDescription = "gp icon",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                )
                Box(
                    modifier = Modifier
                        .padding(end = 28.dp)
                        .weight(1f, true),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.account_login_title_l2_3_google),
                        modifier = Modifier,
                        fontWeight = FontWeight(600),
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
            // Together with the spacer above, this puts 16dp between each pair of stacked buttons.
            Spacer(modifier = Modifier.height(16.dp))
            // This row is not full width, so the column's CenterHorizontally centers the two
            // circles as a group.
            Row {
                // onClick comes after clip and size, so the whole 44dp circle is the touch target,
                // not just the 24dp icon.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(44.dp)
                        .background(colorResource(id = R.color.black))
                        .onClick { viewModel.sendUiEvent(UiEvent.LoginThirdPlatformEvent(LoginType.OtherLogin)) },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_welcomed_phone_l9),
                        contentDescription = "phone icon",
                        modifier = Modifier
                            .size(size = 24.dp)
                    )
                }
                // The 32dp start padding is applied before clip, so it spaces the circles apart
                // without being painted black. This circle sends CancelEvent, unlike the other
                // three choices, which each send LoginThirdPlatformEvent with a LoginType.
                Box(
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .clip(CircleShape)
                        .size(44.dp)
                        .background(colorResource(id = R.color.black))
                        .onClick { viewModel.sendUiEvent(UiEvent.CancelEvent) },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_welcome_email_l9),
                        contentDescription = "phone icon",
                        modifier = Modifier
                            .size(size = 24.dp)

                    )
                }
            }

            // With the row's 16dp top padding, this leaves 40dp between the circles and the terms
            // text.
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
            ) {
                // The builder is created anew on every recomposition. The base text is the
                // account_login_terms_and_service resource, and the two pieces added next get a
                // green underline.
                val builder = RichTextBuilder(R.string.account_login_terms_and_service)
                builder.addTaggedText(
                    text = context.getString(R.string.account_login_terms_1),
                    tag = "clickTag",
                    spanStyle = SpanStyle(
                        color = Color(0xFFB1FB5C),
                        textDecoration = TextDecoration.Underline
                    )
                )
                // The tag strings here and in the call above are what agreementTagClick matches
                // on, so a renamed tag would leave that piece without its page.
                builder.addTaggedText(
                    text = context.getString(R.string.account_login_terms_2),
                    tag = "clickTag2",
                    spanStyle = SpanStyle(
                        color = Color(0xFFB1FB5C),
                        textDecoration = TextDecoration.Underline
                    )
                )
                // The same built text is both displayed and handed to agreementTagClick, so tag
                // lookups run against the spans actually shown.
                val bannerText = builder.build()
                // A tap on "clickTag" opens the terms page, on "clickTag2" the privacy page (the
                // login page's agreementTagClick); a tap outside both tagged spans goes nowhere.
                StyleableText(
                    text = bannerText,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    onClick = agreementTagClick(bannerText, context),
                    fontSize = 10.sp,
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight(700),
                )
            }
        }
    }
}
