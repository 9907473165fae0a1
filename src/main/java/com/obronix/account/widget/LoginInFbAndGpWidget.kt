/*
 * Draws two rounded 48 dp sign-in pills: an fb pill on a blue background and a gp pill on white.
 * Taps are passed to the caller's fbClickFunction and gpClickFunction. The fb pill sits in a Box
 * with a small tag over its top end. isShowPresentTag chooses whether that tag is
 * fbTipPeopleChoose or fbTipGetCoin. Both pills use the same inner layout: a 24 dp icon, an 8 dp
 * gap, and a single-line centred label in the remaining width.
 */
package com.obronix.account.widget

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
import com.synomex.advertise.DrawableResIds
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.myClickable

@Composable
fun LoginInFbAndGpWidget(
    isShowPresentTag: Boolean = false,
    fbClickFunction: () -> Unit = {},
    gpClickFunction: () -> Unit = {},
) {
    // The Box is as tall as its tallest child, and the tag carries 46 dp of bottom padding, so any
    // tag taller than 2 dp makes the Box grow. The pill is pinned to the bottom and the tag to the
    // top. For example, a 20 dp tag gives a 66 dp Box, the pill spans 18 to 66 dp, and the tag
    // overlaps the pill's top by 2 dp.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(horizontal = 42.dp)
    ) {

        // clip comes before background so the blue fill is cut to the 24 dp corners, and with a 48
        // dp height that radius makes both ends fully round.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFF1877F2))
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            Image(
                painter = painterResource(DrawableResIds.facebook_icon),
                contentDescription = "gp icon",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Only this label area reacts to taps, so pressing the icon or the 16 dp lead-in does
            // not call fbClickFunction; in the gp pill below, the whole Row is clickable.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(end = 28.dp)
                    .weight(1f)
                    .myClickable {
                        fbClickFunction.invoke()
                    }
            ) {
                // With 16 + 24 + 8 = 48 dp before the label box and 28 dp after it, the text is
                // centred within that middle space rather than across the whole pill.
                Text(
                    text = stringResource(StringResIds.fb_login_button_text),
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    maxLines = 1

                )
            }

        }

        // Tag floating over the top end of the Facebook button
        if (isShowPresentTag) {
            // Both tags get the same TopEnd alignment and 46 dp bottom padding, so
            // isShowPresentTag changes only which tag is drawn, not where it sits.
            fbTipPeopleChoose(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(bottom = 46.dp)
            )
        } else {
            fbTipGetCoin(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(bottom = 46.dp)
            )
        }

    }


    // The top-level children have no wrapper here, so the caller's layout places them, and this 16
    // dp spacer separates the pills only inside a vertical layout.
    Spacer(modifier = Modifier.height(16.dp))

    // padding comes before clip, background and myClickable, so the 42 dp side margins stay
    // outside both the white pill and its tappable area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = 42.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)
            .height(48.dp)
            .fillMaxWidth()
            .myClickable {
                gpClickFunction.invoke()
            }
    ) {
        Image(
            painter = painterResource(DrawableResIds.gp_icon),
            contentDescription = "gp icon",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(end = 28.dp)
                .weight(1f)
        ) {
            Text(
                text = stringResource(StringResIds.gp_login_button_text),
                modifier = Modifier,
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 1

            )
        }

    }
}
