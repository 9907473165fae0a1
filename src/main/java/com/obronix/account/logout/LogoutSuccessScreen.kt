/*
 * Draws the logout-success page as a full-height white column holding a circular gradient badge
 * with an icon, a bold title and a subtitle. A weighted spacer pushes the full-width button to the
 * bottom. The only behaviour is the onClick lambda, which goes unchanged to the button, so the
 * caller decides what pressing it does.
 */
package com.obronix.account.logout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.DialogColors

object LogoutSuccessScreen {

    @Composable
    fun Content(onClick: () -> Unit) {
        // The background comes before padding, so white fills behind the system bars. The inset
        // paddings follow the 24dp horizontal padding, so content keeps clear of both.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.White))
                .padding(horizontal = 24.dp)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This fixed 124dp gap below the status-bar inset places the badge at the same offset
            // on every screen height.
            Spacer(modifier = Modifier.height(124.dp))

            // The clip comes before the background, so the gradient fills only the 80dp circle.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(DialogColors.gradient),
                contentAlignment = Alignment.Center
            ) {
                // The 48dp icon inside the 80dp circle leaves a 16dp ring on each side. A null
                // description makes accessibility services skip it as decorative.
                Image(
                    painter = painterResource(R.drawable.main_hall_tip_icon_sign),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.accountinfosec_title_logout_success),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.accountinfosec_logout_success_subtitle),
                color = colorResource(2131101585),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // Inside a Column, weight(1f) takes all the leftover height, which pins the button to
            // the bottom whatever the screen size.
            Spacer(modifier = Modifier.weight(1f))

            // At fillMaxWidth(1f) the button spans the column's width minus the 24dp padding on
            // each side.
            GradientTag(
                text = stringResource(R.string.guide_start),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(1f)
            )

            // This keeps the button 24dp above the navigation-bar inset.
            Spacer(Modifier.height(24.dp))
        }
    }
}
