/*
 * Lays out a preview-only Compose mock of a subtitle choice popup. A small down-arrow image sits
 * at the right edge above a panel with a rounded background, and the panel holds three rows of the
 * same literal text. The composable is private and marked with Preview, so it can only be reached
 * from this file and from the tooling preview.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.AppResourceIds
import com.synomex.ColorRes

@Composable
@Preview
private fun SubtitleChooseScreen() {
    Column(
        modifier = Modifier.wrapContentWidth()
    ) {
        // Padding comes before size, so the 16dp icon sits 22dp in from the right edge. The 10dp
        // offset then moves only where the arrow is drawn, nudging it down toward the panel
        // without changing the space it takes in the Column.
        Image(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 22.dp)
                .size(16.dp)
                .offset(y = 10.dp),
            painter = painterResource(AppResourceIds.icon_arrow_down),
            contentDescription = "arrow",
        )
        Column(
            modifier = Modifier
                .background(color = colorResource(ColorRes.subtitlePopupBackground), shape =  RoundedCornerShape(8.dp))
        ) {
            // Each of the three rows is 40dp tall, with 12dp of start padding and 6dp of end
            // padding, and its text is centred vertically.
            repeat(3) {
                Row(
                    modifier = Modifier
                        .height(40.dp).padding(start = 12.dp, end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "ssdsdssssssssss",
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp,
                        color = colorResource(ColorRes.subtitleOptionText),
                        fontWeight = FontWeight.W400
                    )
                }
            }
        }
    }
}
