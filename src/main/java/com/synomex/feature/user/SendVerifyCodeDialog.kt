/*
 * Draws a dark rounded card inside BaseComposeDialog with one line of text and two 123 by 40 dp
 * buttons side by side, and passes each tap to the caller's leftClick or rightClick lambda. The
 * only use of onDismiss is to hand it to BaseComposeDialog, and the button handlers do not close
 * the dialog, so a caller that wants it closed after a tap must do so in its own lambda.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.ColorRes
import com.synomex.StringRes
import com.synomex.base.ext.onClick
import com.synomex.common.dialog.BaseComposeDialog

/**
 * All three callbacks default to empty lambdas, so a button the caller leaves unset does nothing
 * when tapped.
 */
@Composable
fun SendVerifyCodeDialog(
    onDismiss: () -> Unit = {},
    leftClick: () -> Unit = {},
    rightClick: () -> Unit = {}
) {
    BaseComposeDialog(
        onDismiss = onDismiss
    ) {

        // Modifiers apply in order, so padding comes before background and the dark card is inset
        // 32 dp on each side. The fixed 164 dp height covers about 32 + 24 + 40 = 96 dp of padding
        // and buttons, which leaves about 68 dp for the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .padding(start = 32.dp, end = 32.dp)
                .background(Color(0xFF312B37), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is no maxLines, so a long string wraps onto more lines and can push the button
            // row past the fixed card height.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp,start = 24.dp,end = 24.dp),
                text = stringResource(id = StringRes.h2),
                color = colorResource(id = ColorRes.H),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
            // 按钮
            Row(
                modifier = Modifier.padding(top = 24.dp,start = 24.dp,end = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Border comes before the size modifiers, so the outline is drawn around the full
                // 123 by 40 dp box. Because onClick is applied last, the click area matches that
                // same box.
                Box(
                    modifier = Modifier
                        .border(1.dp, Color(0x4dffffff), RoundedCornerShape(40.dp))
                        .width(123.dp)
                        .height(40.dp)
                        .onClick { leftClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(StringRes.a1),
                        color = colorResource(id = ColorRes.H),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center,
                    )
                }

                // Padding comes before background, so the 16 dp gap stays outside the gradient.
                // The row is therefore 123 + 16 + 123 = 262 dp wide, plus 48 dp of row padding.
                // linearGradient without explicit offsets runs diagonally from the top-left corner
                // to the bottom-right, spreading the three colours evenly.
                Box(
                    modifier = Modifier.padding(start = 16.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorResource(id = ColorRes.h),
                                    colorResource(id = ColorRes.p),
                                    colorResource(id = ColorRes.v),
                                )
                            ),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .width(123.dp)
                        .height(40.dp)
                        .onClick { rightClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // This label is larger and bolder than the left one (16 sp at weight 700
                    // against 14 sp at 600) and uses a fixed white instead of a colour resource.
                    Text(
                        text = stringResource(StringRes.Z0),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                    )
                }
            }
        }
    }
}
