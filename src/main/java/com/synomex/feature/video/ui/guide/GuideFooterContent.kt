/*
 * Draws a hint in the top-right corner as a Compose lambda object: a small arrow image with a gray
 * rounded "got it" label below it. It keeps a reference to the VideoPageGuideDialog it belongs to.
 * When the label is tapped, it calls that dialog's nextPage.
 */
package com.synomex.feature.video.ui.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.onClick

class GuideFooterContent(
    private val guidePages: VideoPageGuideDialog
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Half the screen width in dp, used as the hint's maximum width rather than as padding; a
        // 360 dp wide screen gives a 180 dp cap.
        val paddingEnd = (LocalConfiguration.current.screenWidthDp / 2).dp
        guidePages.swipeAssets.size
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The hint sits 40 dp from the top and 16 dp from the right edge of the full-size box.
            Box(
                modifier = Modifier
                    .padding(
                        top = 40.dp,
                        end = 16.dp
                    )
                    .align(Alignment.TopEnd)
                    .widthIn(max = paddingEnd),
            ) {
                // The 6 dp tall arrow is pinned to the hint's top-right corner, inset 10 dp from
                // the end.
                Image(
                    painter = painterResource(id = R.drawable.ic_guide_down),
                    contentDescription = "ic guide",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(12.dp)
                        .height(6.dp)
                        .align(Alignment.TopEnd)
                )
                // The 6 dp top padding matches the arrow's height, so the label starts just below
                // it; only this label reacts to taps.
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = Color.Gray,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .onClick {
                            guidePages.nextPage()
                        }
                ) {
                    Text(
                        text = stringResource(id = R.string.compose_got_it),
                        modifier = Modifier
                            .padding(8.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
