/*
 * Lays out the login screen from the state of a LoginInViewModel and turns taps into UI events
 * sent back to that view model. The title and the present-tag flag come from uiStateFlow, and the
 * coin amount comes from rewardCoins. Both are collected with lifecycle awareness, so the screen
 * recomposes when either changes. A full-size Box stacks a cropped header image, the toolbar with
 * an optional subtitle, and a bottom-aligned column. That column holds the reward section, two
 * round icon buttons and the agreement row. Back navigation goes to the caller through
 * onBackClick, not to the view model.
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.account.LoginInViewModel
import com.obronix.account.bean.LoginType
import com.synomex.base.ext.noRippleClick
import com.synomex.base.widget.compose.CommonToolBar

@Composable
fun LoginInScreen(
    viewModel: LoginInViewModel,
    showSubTitle: Boolean,
    onBackClick: () -> Unit
) {
    // Reading .value here subscribes this composable, so each new emission recomposes it;
    // collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    val coinAward = viewModel.rewardCoins.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // Box draws its children in declaration order, so the header image sits underneath the toolbar
    // and the column.
    Box(modifier = Modifier
        .fillMaxSize()
        .statusBarsPadding()
    ) {
        Image(
            painterResource(id = R.drawable.img_login_bg),
            contentDescription = "icon",
            modifier = Modifier
                .height(380.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // The 44 dp top padding places the toolbar over the header image. The subtitle goes into
        // the content slot and hides itself when showSubTitle is false.
        CommonToolBar(
            Modifier.padding(top = 44.dp),
            onLeftClick = { onBackClick() },
            title = uiState.title,
            content = { CommonToolBarSubtitle(context, showSubTitle) },
        )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each handler is remembered per viewModel, so the same lambda instance survives
            // recomposition and does not force the reward section to recompose. The two lambdas
            // send third-party login events for Facebook and Google, in that order.
            LoginRewardSection(
                coinAward, uiState.isShowPresentTag,
                remember(viewModel) { { viewModel.sendUiEvent(LoginInViewModel.UiEvent.LoginThirdPlatformEvent(LoginType.FacebookLogin)) } },
                remember(viewModel) { { viewModel.sendUiEvent(LoginInViewModel.UiEvent.LoginThirdPlatformEvent(LoginType.GoogleLogin)) } }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // clip(CircleShape) affects every modifier after it, so the rectangular background
                // is still drawn as a 44 dp circle. The click sends the OtherLogin event.
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .size(44.dp)
                    .background(colorResource(R.color.bg_01), RectangleShape)
                    .noRippleClick(remember(viewModel) { { viewModel.sendUiEvent(LoginInViewModel.UiEvent.LoginThirdPlatformEvent(LoginType.OtherLogin)) } }),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(id = R.drawable.icon_login_phone),
                        "phone icon",
                        Modifier.size(24.dp)
                    )
                }

                // This is the same circular button, shifted 32 dp from the first one; its
                // remembered click sends CancelEvent to the view model.
                Box(modifier = Modifier
                    .padding(start = 32.dp)
                    .clip(CircleShape)
                    .size(44.dp)
                    .background(colorResource(R.color.bg_01), RectangleShape)
                    .noRippleClick(remember(viewModel) { { viewModel.sendUiEvent(LoginInViewModel.UiEvent.CancelEvent) } }),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(id = R.drawable.icon_login_google_play),
                        "phone icon",
                        Modifier.size(24.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            AgreementRow()
        }
    }
}
