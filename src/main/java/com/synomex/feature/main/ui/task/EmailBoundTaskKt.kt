/*
 * Draws the email-binding task screen as one composable that reads its state from the view model
 * and shows one of two layouts. TaskScreen collects the view model's UI state flow and recomposes
 * whenever a new state arrives. One layout shows a confirmation with the bound email. The other
 * offers Google sign-in and an email row, whose taps are routed back to the same view model
 * through remembered action objects. The optional back callback is forwarded to both title bars.
 */
package com.synomex.feature.main.ui.task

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.account.widget.GoogleLoginButton
import com.synomex.base.ext.onTap
import com.synomex.feature.main.ui.email.AgreementText

import com.synomex.base.widget.compose.TitleBar

@Composable
fun TaskScreen(viewModel: EmailBoundTaskViewModel, onBackClick: (() -> Unit)?) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED by
    // default, and reading .value here makes every new emission recompose the whole screen.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    // True shows the bound email, false shows the binding options.
    if (uiState.isBoundSuccess.isBoundSuccess) {
        // Box stacks its children in order, so the cropped background image is drawn first and the
        // Column is laid over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        ) {
            // The image covers only a 380dp band at the top, cropped to fill the width; the rest
            // of the screen shows whatever is behind the Box.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(380.dp),
                painter = painterResource(id = R.drawable.img_start_bg),
                contentDescription = "icon",
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null onBackClick makes the back tap a no-op, because the lambda only invokes
                // it through a safe call.
                TitleBar(
                    modifier = Modifier
                        .statusBarsPadding()
                        .height(44.dp),
                    onBack = { onBackClick?.invoke() },
                    title = stringResource(R.string.com_obronix_account_bind_title)
                )

                // The vertical layout before the heading is an 80dp spacer, the 80dp icon and a
                // 56dp spacer. The heading then adds its own 80dp top padding, so it starts 136dp
                // below the icon.
                Spacer(modifier = Modifier.height(80.dp))
                Image(
                    modifier = Modifier.size(80.dp),
                    painter = painterResource(id = R.drawable.img_bind_email_verified),
                    contentDescription = "icon",
                )

                Spacer(modifier = Modifier.height(56.dp))
                Text(
                    modifier = Modifier.padding(start = 34.dp, top = 80.dp, end = 34.dp),
                    text = stringResource(R.string.com_obronix_account_bind_success_title),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))
                // The 48dp pill spans the width minus 24dp on each side and has 16dp rounded
                // corners, with the email centred inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .height(48.dp)
                        .background(
                            colorResource(R.color.com_obronix_account_color_1AFFFFFF),
                            RoundedCornerShape(16.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // boundEmail is shown as-is from the state, at the same 24sp size as the
                    // heading.
                    Text(
                        text = uiState.boundEmail,
                        color = colorResource(R.color.com_obronix_account_color_F9EAFF),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    } else {
        // In this layout the background image fills the whole screen instead of a top band.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.img_bind_email_step2_bg),
                contentDescription = "icon",
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                TitleBar(
                    modifier = Modifier
                        .statusBarsPadding()
                        .height(44.dp),
                    onBack = { onBackClick?.invoke() },
                    title = stringResource(R.string.com_obronix_account_bind_title)
                )
                Text(
                    modifier = Modifier.padding(start = 34.dp, top = 80.dp, end = 34.dp),
                    text = stringResource(R.string.com_obronix_account_bind_email_title),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))
                // The 210dp image and the reward Column share this Box, so the reward text is
                // drawn on top of the image.
                Box(modifier = Modifier) {
                    Image(
                        modifier = Modifier.size(210.dp),
                        painter = painterResource(id = R.drawable.img_bind_email_success),
                        contentDescription = "icon",
                    )

                    // Aligning to TopCenter with 74dp of top padding places the reward text 74dp
                    // down from the image's top edge, centred horizontally.
                    Column(
                        modifier = Modifier
                            .padding(top = 74.dp)
                            .align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The reward text is always laid out left-to-right
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // RewardPointsText(uiState) returns a value that is invoked right
                            // away, so whatever it composes is composed inside the Ltr provider
                            // and inherits that direction.
                            RewardPointsText(uiState)()
                        }
                    }
                }

                Spacer(modifier = Modifier.height(70.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // remember(viewModel) keeps the same EmailTaskLaunchAction instance across
                    // recompositions. A new one is built only when a different view model is
                    // passed in, so the button sees a stable onClick.
                    GoogleLoginButton(
                        text = R.string.com_obronix_account_bind_google_button,
                        modifier = Modifier.padding(horizontal = 42.dp),
                        onClick = remember(viewModel) { EmailTaskLaunchAction(viewModel) }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Modifier order matters here. Padding comes first, so the 42dp side margins
                    // are outside the clip, background and tap area. The clip comes before the
                    // RectangleShape background, so the white fill still gets 24dp rounded
                    // corners. onTap comes last, so the whole 48dp-high pill is tappable.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 42.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(color = Color.White, shape = RectangleShape)
                            .height(48.dp)
                            .fillMaxWidth()
                            .onTap(remember(viewModel) { SendEventOnClickAction(viewModel) }),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp),
                            painter = painterResource(id = R.drawable.com_obronix_account_email_verified),
                            contentDescription = "gp icon"
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // weight(1f) gives this Box all the row width left after the 16dp start
                        // padding, the 24dp icon and the 8dp spacer. Its 28dp end padding then
                        // narrows the area in which the label is centred.
                        Box(
                            modifier = Modifier
                                .padding(end = 28.dp)
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {

                            // maxLines = 1 keeps a long translated title from growing the fixed
                            // 48dp row.
                            Text(
                                text = stringResource(R.string.com_obronix_account_bind_title),
                                color = Color(0xFF333333),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }

                    }
                    // The weighted spacer takes the leftover vertical space in this Column. This
                    // pushes AgreementText and the final 24dp gap toward the bottom of the screen.
                    Spacer(modifier = Modifier.weight(1F))
                    AgreementText()
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
