/*
 * Draws the account screen's sign-in controls: a blue pill-shaped sign-in button with an icon and
 * centred label, and a section that puts that button under a tip or coin badge and follows it with
 * a white reward row. Both composables hold no state. Callers pass click lambdas straight through,
 * and LoginRewardSection reuses GoogleLoginButton. The showTip flag alone decides which overlay is
 * drawn above the button.
 */
package com.obronix.account.widget

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.appClickable
import com.obronix.account.widget.TipComposables.LoginRewardCoins
import com.obronix.account.widget.TipComposables.TipLabel

/**
 * The caller must supply the modifier, while the label defaults to a string resource. Only the
 * label area fires onClick, so taps on the icon or the left padding do nothing.
 */
@Composable
fun GoogleLoginButton(
    modifier: Modifier,
    @StringRes text : Int = R.string.youtube_skin_terminal_inquest,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill is painted inside the rounded shape. A 24dp radius
    // on a 48dp height gives fully round ends.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF1877F2))
            .height(48.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_google),
            contentDescription = "gp icon",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight of 1f gives this box all the width left after the 16dp padding, 24dp icon and
        // 8dp spacer, so the label is centred in that space rather than in the whole row.
        Box(
            modifier = Modifier
                .padding(end = 28.dp)
                .weight(1f, fill = true)
                .appClickable {
                    onClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = text),
                modifier = Modifier,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun LoginRewardSection(
    loginRewardCoins: String,
    showTip: Boolean,
    onLoginClick: () -> Unit,
    onRewardClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 42.dp),
    ) {
        // The button sits at the bottom-left of the Box, and the badge is drawn later so it paints
        // over it.
        GoogleLoginButton(Modifier.align(Alignment.BottomStart), onClick = onLoginClick)
        // The 46dp bottom padding lifts the overlay's content above the Box bottom. When the
        // overlay is taller than 2dp, the Box grows to overlay height plus 46dp, and the overlay's
        // bottom edge then falls 2dp inside the top of the 48dp button.
        if (showTip) {
            TipLabel(Modifier.align(Alignment.TopEnd).padding(bottom = 46.dp))
        }else {
            LoginRewardCoins(Modifier.align(Alignment.TopEnd).padding(bottom = 46.dp), loginRewardCoins)
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Unlike the sign-in button, the whole reward row is clickable, icon included.
    Row(
        modifier = Modifier
            .padding(horizontal = 42.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)
            .height(48.dp)
            .fillMaxWidth()
            .appClickable {
                onRewardClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_google_reward),
            contentDescription = "gp icon",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The same weight and end padding as the sign-in label keep the two buttons' text lined
        // up.
        Box(
            modifier = Modifier
                .padding(end = 28.dp)
                .weight(1f, fill = true),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.youtube_skin_terminal_jur),
                modifier = Modifier,
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
