/*
 * Renders a bottom-anchored login prompt over a transparent full-screen layer; tapping outside the
 * panel or on the close icon calls onDismiss. The content reads two flows from
 * MeGuideLoginViewModel, the UI state and the reward coin amount, and passes them into the reward
 * section, whose two login callbacks call back into the view model. Inside the panel a background
 * image, a centred column of logo, slogan, reward section and policy text, and a close icon are
 * drawn on top of one another in that order.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.account.widget.LoginRewardSection
import com.obronix.account.widget.PolicyText
import com.synomex.base.ext.noRippleClickable

@Composable
fun GuideLoginContent(
    viewModel: MeGuideLoginViewModel,
    onDismiss: () -> Unit
) {
    // Collected with the lifecycle, so the flow is read only while the owner is at least started,
    // and each new value recomposes this content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val rewardCoins by viewModel.rewardCoins.collectAsStateWithLifecycle()


    // The outer layer fills the screen so that any tap not consumed by the inner panel reaches
    // this click handler and dismisses; BottomCenter alignment pins the panel to the bottom edge.
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxSize()
            .noRippleClickable {
                onDismiss.invoke()
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // 底部登录区域
        Box(
            modifier = Modifier
                .background(
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    ),
                    color = colorResource(R.color.c_141721),
                )
                .navigationBarsPadding()
                // 消费点击，避免触发外层的关闭
                .noRippleClickable { }
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // 背景底图
            Image(
                painter = painterResource(R.drawable.login_bg),
                contentDescription = "bg",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                contentScale = ContentScale.FillBounds
            )
            // Declared after the 160dp background image inside the same Box, so the column is
            // drawn over that image rather than below it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                // logo
                val layoutDirection = LocalLayoutDirection.current
                // remember has no key, so the drawable is chosen from the layout direction at
                // first composition and is not re-picked if the direction changes while this stays
                // composed.
                val imageResource = remember {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        R.drawable.ic_login_logo
                    } else {
                        R.drawable.ic_login_logo_ar
                    }
                }
                // The logo is forced to left-to-right so the layout direction cannot mirror it;
                // the separate drawable picked above covers right-to-left layouts instead.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Image(
                        painter = painterResource(imageResource),
                        contentDescription = null
                    )
                }
                Spacer(Modifier.height(16.dp))
                // slogan
                Text(
                    text = stringResource(R.string.dbt_register_sign_log_in_to),
                    modifier = Modifier.Companion.padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.c_FFFFFF),
                    textAlign = TextAlign.Companion.Center,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                // 首次登录奖励
                Spacer(Modifier.height(16.dp))
                // The reward section gets the coin amount and the showPresentTag flag from state,
                // and its two callbacks only forward to loginThird and loginOther on the view
                // model.
                LoginRewardSection(
                    rewardCoins = rewardCoins,
                    shouDefaUi = uiState.showPresentTag,
                    onLoginThird = { viewModel.loginThird() },
                    onLoginOther = { viewModel.loginOther() }
                )
                Spacer(Modifier.height(24.dp).fillMaxWidth())
                PolicyText(
                    modifier = Modifier.padding(
                        start = 40.dp,
                        end = 40.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                )
                Spacer(Modifier.height(16.dp).fillMaxWidth())
            }
            // Drawn last in the Box so the close icon sits above the background and column, inset
            // 8dp from the top-right corner.
            Image(
                painter = painterResource(R.drawable.ic_login_dialog_close),
                contentDescription = "",
                modifier = Modifier.Companion
                    .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onDismiss.invoke()
                    }
            )
        }
    }
}
