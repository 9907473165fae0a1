/*
 * Renders a bottom-sheet login prompt over a full-screen white backdrop and forwards the user's
 * login choice to MeGuideLoginViewModel. The screen reads the view model's uiState and passes its
 * loading flag to the login buttons widget. Each button press becomes a Login action carrying an
 * AccountType value. Both the backdrop and the close icon report the same pop click statistic and
 * then call closeFunction, so every dismissal path is counted before the caller hides the dialog.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.account.bean.AccountType
import com.obronix.account.widget.LoginDialogRulerText
import com.obronix.account.widget.loginInFbAndGpWidget
import com.obronix.stat.mtd.PopStatType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.ext.onClick
import com.synomex.base.ext.tipImage

@Composable
fun MeGuideLoginDialogScreen(
    vm: MeGuideLoginViewModel = viewModel(),
    closeFunction: () -> Unit = {}
) {
    // Collecting with lifecycle awareness pauses updates while the host lifecycle is below
    // STARTED, and the sheet recomposes whenever the state, including its loading flag, changes.
    val state by vm.uiState.collectAsStateWithLifecycle()
    Box(modifier = Modifier
        .background(Color.White)
        .fillMaxSize()
        .onClick {
            // The click is reported before closeFunction runs. The screen keeps no visibility
            // state of its own, so closing depends entirely on what the caller does in
            // closeFunction.
            StatMtdClickUtils.reportPopClick(PopStatType.MeGuideLogin.type, 1)
            closeFunction()
        }
    ) {
        // The sheet consumes its own clicks so they don't close the dialog
        Box(modifier = Modifier
            .navigationBarsPadding()
            .background(
                colorResource(ColorRes.sheet),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .onClick {}
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter)) {
            // The header image is the first child of the sheet Box, so the Column that follows is
            // drawn on top of it rather than placed below it.
            Image(
                painter = painterResource(DrawableRes2.bg_top),
                contentDescription = "bg",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(24.dp))
                // The current layout direction chooses between the two tip drawables, and remember
                // keeps that first choice for the lifetime of this composition.
                val context = LocalLayoutDirection.current
                val tip = remember {
                    // LayoutDirection has only Ltr and Rtl, so this when needs no else branch and
                    // always yields one drawable.
                    when (context) {
                        LayoutDirection.Ltr -> {
                            DrawableRes2.tip_ltr
                        }
                        LayoutDirection.Rtl -> {
                            DrawableRes2.tip_rtl
                        }
                    }
                }
                // The tip image is laid out under Ltr whatever the screen direction is, so its
                // direction comes only from the drawable chosen above.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Image(
                        painter = painterResource(tip),
                        contentDescription = "",
                        modifier = Modifier.tipImage()
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    text = stringResource(StringRes2.title),
                    color = colorResource(ColorRes.title),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The loading flag comes from the view model state. The first callback dispatches
                // a Facebook login and the second dispatches an EmailType login, both through
                // vm.onAction.
                loginInFbAndGpWidget(state.loading, {
                    vm.onAction(MeGuideLoginViewModel.Action.Login(AccountType.Facebook.value))
                }, {
                    vm.onAction(MeGuideLoginViewModel.Action.Login(AccountType.EmailType.value))
                })
                Spacer(modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth())
                LoginDialogRulerText(
                    modifier = Modifier.padding(
                        start = 40.dp,
                        end = 40.dp
                    )
                )
                Spacer(modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth())
            }
            // Declared after the Column so it draws above the sheet content, pinned TopEnd inside
            // the sheet. Its click repeats the backdrop's report-then-close sequence with the same
            // statistic values.
            Image(
                painter = painterResource(DrawableRes2.close),
                contentDescription = "",
                modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .onClick {
                        StatMtdClickUtils.reportPopClick(PopStatType.MeGuideLogin.type, 1)
                        closeFunction()
                    }
            )
        }

    }
}
