/*
 * Two Compose widgets display a captured bitmap and pass it to a click callback. ScreenshotWidget
 * is a fixed-size black card: the image sits at the top and a small labelled button sits below it.
 * AnimatedScreenshotWidget is a full-size overlay that fades and scales a rounded 9:16 preview in
 * and out, driven by the caller's visible flag. Both call the callback only when the bitmap and
 * the callback are both non-null, and neither keeps state of its own.
 */
package com.synomex.feature.video.ui.main.widget

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable
import com.synomex.ColorRes
import com.synomex.StringRes2

@Composable
@Preview
fun ScreenshotWidget(bitmap: Bitmap? = null, click: ((Bitmap) -> Unit)? = null) {
    Column(
        modifier = Modifier
            .size(width = 88.dp, height = 176.dp)
            .background(Color.Black, shape = RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the image box whatever height the button leaves: 176 minus 16 of
        // padding is 160, minus the 8 top padding and 24 button height leaves 128 dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // A null bitmap leaves this box empty, but the card keeps its full size.
            bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "shot",
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 72.dp, height = 24.dp)
                .background(colorResource(id = ColorRes.screenshotButtonBackground), shape = RoundedCornerShape(12.dp))
                .clickable {
                    // A tap with no bitmap does nothing, so the callback never sees null, and a
                    // null callback makes the button inert.
                    bitmap?.let {
                        click?.invoke(it)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = StringRes2.screenshotButtonText),
                color = Color.White,
                fontWeight = FontWeight(400),
                fontSize = 10.sp
            )
        }
    }
}

@Composable
fun AnimatedScreenshotWidget(
    modifier: Modifier = Modifier,
    visible: Boolean,
    bitmap: Bitmap? = null,
    click: ((Bitmap) -> Unit)? = null
) {

    // The whole filled area is tappable, so a tap outside the preview image also hands the bitmap
    // to click.
    Box(
        modifier = modifier
            .fillMaxSize()
            .noRippleClickable {
                bitmap?.let {
                    click?.invoke(it)
                }
            }, contentAlignment = Alignment.Center
    ){
        // Enter and exit each run a fade and a scale together, both over 300 ms.
        AnimatedVisibility(
            modifier = Modifier,
            visible = visible,
            enter = fadeIn(animationSpec = tween(300)) + scaleIn(
                animationSpec = tween(
                    300
                )
            ),
            exit = fadeOut(animationSpec = tween(300)) + scaleOut(
                animationSpec = tween(300)
            ),
            label = ""
        ) {
            // The conversion sits inside the content lambda, so it runs again whenever this
            // content recomposes.
            val shot = bitmap?.asImageBitmap()
                if (shot != null) {
                    // A fixed height of 240 dp with a 9:16 aspect ratio sets the width to 240 × 9
                    // / 16 = 135 dp, while the border and clip share the 8 dp corner radius.
                    Image(
                        bitmap = shot,
                        contentDescription = "shot",
                        modifier = Modifier
                            .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .height(240.dp)
                            .noRippleClickable {}
                            .aspectRatio(9f / 16)
                    )
                }
            }
        }

}
