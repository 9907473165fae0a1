/*
 * Draws the account-binding screen: a cropped header image with a toolbar over it and, pinned to
 * the bottom, a Facebook button with a coin tip, a Google button, two round phone and more-options
 * buttons, and an agreement line with two tappable links. State comes from BindAccountViewModel as
 * a lifecycle-aware flow: title feeds the toolbar and highlightTip picks which coin tip is drawn.
 * Each button tap becomes a LoginInViewModel.LoginAction passed to handleAction, while the links
 * open web pages through MeModuleService using URLs from AccountProvider. Closing is left to the
 * caller through finishFunction.
 */
package com.obronix.account.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.api.MeModuleService
import com.obronix.account.BindAccountViewModel
import com.obronix.account.LoginInViewModel
import com.obronix.account.bean.AccountType
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.click
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.commonToolBar
import com.synomex.base.widget.compose.styleableText
import config.AccountProvider
import kotlinx.coroutines.launch

@Composable
fun BindAccountScreen(viewModel: BindAccountViewModel = viewModel(), finishFunction: () -> Unit = {}) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the screen with the latest title and highlightTip.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Read here during composition because the link click handler below runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    // Children stack in declaration order. The toolbar and the bottom-aligned Column come after
    // the 380dp header image, so they are drawn over it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop keeps the image's aspect ratio, scales it to cover the full width by 380dp area and
        // cuts off whatever overflows.
        Image(
            painter = painterResource(DrawableRes2.bindAccountHeader), "icon", modifier = Modifier
                .height(380.dp)
                .fillMaxWidth(), contentScale = ContentScale.Crop
        )
        // topActions only forwards to finishFunction, so what leaving the screen means is decided
        // by the caller.
        commonToolBar(
            modifier = Modifier.padding(top = 44.dp),
            topActions = { finishFunction() },
            title = uiState.title
        )
        // Aligned to the bottom of the full-size Box with 24dp bottom padding, this column grows
        // upward from near the bottom edge whatever the screen height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box takes the taller of its children; the 48dp row sits at its bottom, and the
            // tip sits at its top with 46dp of padding below, so whenever the tip is taller than
            // 2dp the Box grows to tip height plus 46dp and the tip overlaps the top of the row by
            // 2dp.
            Box(modifier = Modifier.padding(horizontal = 42.dp)) {
                // The row's left part is 16dp padding, a 24dp icon and an 8dp spacer, 48dp in all,
                // before the weighted text box.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFF1877F2))
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Image(
                        painter = painterResource(DrawableRes2.facebookLoginIcon),
                        contentDescription = "gp icon",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives this box all width left after the icon and spacer, and the
                    // text centers inside it less the 28dp end padding; only this box is
                    // clickable, so tapping the Facebook icon does nothing.
                    Box(
                        modifier = Modifier
                            .padding(end = 28.dp)
                            .weight(1.0f)
                            .click {
                                // This tap alone runs handleAction inside a coroutine in
                                // viewModelScope, which belongs to the view model and not to the
                                // composition, so leaving this screen does not cancel the call.
                                viewModel.viewModelScope.launch {
                                    viewModel.handleAction(LoginInViewModel.LoginAction.LoginWith(AccountType.FacebookType))
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(StringResIds.loginWithFacebook),
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
                // Coin tip shown over the top end of the Facebook button
                if (uiState.highlightTip) {
                    FbTipGetCoinHighlighted(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(bottom = 46.dp)
                    )
                } else {
                    // Both tips get the same placement, so toggling highlightTip only swaps which
                    // tip composable is drawn.
                    FbTipGetCoin(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(bottom = 46.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Here the click modifier is on the whole row, so tapping the Google icon or text both
            // start the Google login, and handleAction is called directly without a coroutine.
            Row(
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White)
                    .height(48.dp)
                    .fillMaxWidth()
                    .click {
                        viewModel.handleAction(LoginInViewModel.LoginAction.LoginWith(AccountType.GoogleType))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableRes2.googleLoginIcon),
                    contentDescription = "gp icon",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                )
                Box(
                    modifier = Modifier
                        .padding(end = 28.dp)
                        .weight(1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(StringResIds.loginWithGoogle),
                        modifier = Modifier,
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                // Phone and more-options are 44dp circles on the shared icon background, placed
                // side by side with 32dp between them from the second box's start padding.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(44.dp)
                        .background(colorResource(ColorRes.iconCircleBackground))
                        .click {
                            // Sends a LoginWith action like the two big buttons, only with
                            // PhoneType.
                            viewModel.handleAction(LoginInViewModel.LoginAction.LoginWith(AccountType.PhoneType))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(DrawableRes2.phoneLoginIcon),
                        contentDescription = "phone icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .clip(CircleShape)
                        .size(44.dp)
                        .background(colorResource(ColorRes.iconCircleBackground))
                        .click {
                            // MoreOptions is a separate action rather than a LoginWith, so no
                            // account type is chosen here.
                            viewModel.handleAction(LoginInViewModel.LoginAction.MoreOptions)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(DrawableRes2.moreLoginIcon),
                        contentDescription = "phone icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            // Together with the next row's 16dp top padding, this leaves 40dp between the round
            // buttons and the agreement text.
            Spacer(modifier = Modifier.height(24.dp))
            Row(modifier = Modifier.padding(top = 16.dp, end = 16.dp)) {
                // agreementFormat is the base text, and each appendTag adds a link string with its
                // own tag and an underlined green style; the tag names are what the click handler
                // looks up.
                val builder = ComposeTextBuilder(StringResIds.agreementFormat)
                val annotatedString = builder
                    .appendTag(
                        ResourceUtils.getString(StringResIds.termsOfService),
                        "clickTag",
                        SpanStyle(color = Color(0xFFB1FB5C), textDecoration = TextDecoration.Underline)
                    )
                    .appendTag(
                        ResourceUtils.getString(StringResIds.privacyPolicy),
                        "clickTag2",
                        SpanStyle(color = Color(0xFFB1FB5C), textDecoration = TextDecoration.Underline)
                    )
                    .build()
                // Taken from the same builder after build and passed to styleableText together
                // with the annotated string.
                val inlineContent = builder.inlineContent()
                // The same annotatedString instance is both drawn and queried on tap, so the tag
                // ranges checked in onClick are those of the displayed text.
                styleableText(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(ColorRes.agreementText),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    inlineContent = inlineContent,
                    onClick = { offset: Int ->
                        // Open the page belonging to the tapped link span
                        annotatedString.getStringAnnotations("clickTag", offset, offset).firstOrNull()?.let {
                            // Querying the range offset to offset matches only an annotation that
                            // covers the tapped character, so a tap on plain text opens nothing;
                            // if MeModuleService.get() returns null the tap is also ignored.
                            MeModuleService.get()?.openWebPage(context, AccountProvider.termsUrl())
                        }
                        annotatedString.getStringAnnotations("clickTag2", offset, offset).firstOrNull()?.let {
                            // Checked separately from the terms tag; since each link is appended
                            // as its own tag, a single tap lands in at most one of the two.
                            MeModuleService.get()?.openWebPage(context, AccountProvider.privacyUrl())
                        }
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders with the default view model and a no-op finishFunction.
    BindAccountScreen()
}
