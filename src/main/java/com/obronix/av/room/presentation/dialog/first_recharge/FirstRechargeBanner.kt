/*
 * Renders a fixed-height promotional banner for first-time top-ups. A stretched background image
 * handles taps. Over it sit a title strip with an icon and a centered headline, then three body
 * lines. The caller supplies a seconds count, which is formatted into the second body line, and a
 * click callback, which is wired only to the background image.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import libx.uikit.ext.autoMirror
import com.synomex.base.ext.withClick

@Preview
@Composable
fun rememberFirstRechargeBanner(
    seconds: Int,
    onClick: () -> Unit
) {
    // The banner height is fixed at 571dp, so longer translated text does not make the banner
    // taller.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(571.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the artwork to the whole box without keeping its aspect ratio; as
        // the first child, it is drawn beneath the text column.
        Image(
            painter = painterResource(R.drawable.first_recharge_banner_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().withClick { onClick() },
            contentScale = ContentScale.FillBounds
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title strip with 8dp top padding and a fixed 44dp height, inside which both the icon
            // and the headline are positioned.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(44.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(R.drawable.first_recharge_title_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .autoMirror()
                )

                // Centered in the whole strip rather than placed after the icon, so a long
                // headline can overlap the start-aligned icon.
                Text(
                    text = stringResource(R.string.app_congratulations_you_have_received_exclusive_benefits_for_first_time_top_up_users),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.e,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.e
                )
            }
            // spacedBy(8dp) puts 8dp between consecutive body lines only, with no extra gap before
            // the first or after the last.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.app_first_time_top_up_page_content_1),
                    color = Color.e.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d
                )

                // seconds is converted to text before formatting, so the resource's placeholder
                // must accept a string; for example, seconds = 30 inserts "30".
                Text(
                    text = stringResource(R.string.app_first_time_top_up_page_content_2, seconds.toString()),
                    color = Color.e.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d
                )

                Text(
                    text = stringResource(R.string.app_first_time_top_up_page_content_3),
                    color = Color.e.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d
                )
            }
        }
    }
}
