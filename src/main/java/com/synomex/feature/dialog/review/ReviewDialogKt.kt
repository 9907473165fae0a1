/*
 * Draws a five-star rating dialog in Compose: a card sized from the screen width, a header image
 * and two text lines, a tappable star row, a decline label, a rate button and a corner close icon.
 * The only local state is the chosen star count, which star taps write and which both the star
 * images and the rate button read. Results leave through three callbacks: onSelect gets the count
 * when rate is tapped, onComplete fires from the decline label and onDismissRequest from the close
 * icon.
 */
package com.synomex.feature.dialog.review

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.animation.GradientTextViews.BorderedLabel
import app.ui.animation.GradientTextViews.GradientButton
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.ColorTokens

@Composable
fun ReviewDialogContent(
    onDismissRequest: () -> Unit,
    onComplete: () -> Unit,
    onSelect: (clickIndex: Int) -> Unit
) {

    // Number of stars chosen, from 0 (none) to 5; because it uses remember, it lasts only while
    // this composable stays in composition.
    val showIndex = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Card width in dp is the screen width less 64 dp, leaving 32 dp on each side; on a 375 dp
        // wide screen the card is 311 dp wide.
        val screenWidth = LocalConfiguration.current.screenWidthDp - 64

        // Keeps the 311:360 width to height ratio of the card
        val screenHeight = screenWidth * (360) / (311)

        // The height computed above uses integer division, which truncates: a 311 dp width gives
        // exactly 360 dp, while a 300 dp width gives 300 * 360 / 311 = 347 dp.
        Box(
            modifier = Modifier
                .size(
                    width = (screenWidth).dp,
                    height = (screenHeight).dp,
                )
                .background(ColorTokens.color, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(32.dp))

                Image(
                    painter = painterResource(R.mipmap.res_review_dialog_content_star),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.common_your_word_matters),
                    color = Color(color = 0xE6FFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.common_help_us_grow),
                    color = Color(color = 0x80FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Five 32 dp stars with a 4 dp gap only between neighbours make a row 176 dp wide.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    for (i in 0..4) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val resId = when {
                                // A star is filled when its index is below the chosen count, so a
                                // count of 3 fills stars 0, 1 and 2 and leaves 3 and 4 empty.
                                i < showIndex.intValue -> {
                                    R.mipmap.res_review_dialog_star_selected_icon
                                }

                                else -> {
                                    R.mipmap.res_review_dialog_star_unselected_icon
                                }
                            }

                            Image(
                                painter = painterResource(resId),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(32.dp)
                                    .noRippleClickable {
                                        // Tapping star i stores i + 1, so the tapped star and
                                        // every star before it turn filled; tapping the third star
                                        // (i = 2) sets the count to 3. Taps can raise or lower the
                                        // count but never set it back to 0.
                                        showIndex.intValue = i + 1
                                    }
                            )
                            if (i < 4) {
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The decline label reports through onComplete, a separate callback from the
                    // close icon's onDismissRequest.
                    BorderedLabel(
                        onClick = { onComplete() },
                        text = stringResource(R.string.common_no_thanks)
                    )
                    // The weighted spacer takes the width left over in the row, pushing the rate
                    // button to the far end from the decline label.
                    Spacer(modifier = Modifier.weight(1f))
                    // Drawn at half opacity while no star is chosen and fully opaque once one is;
                    // on click it hands the current count to onSelect.
                    GradientButton(
                        modifier = Modifier
                            .alpha(
                                if (showIndex.intValue == 0) {
                                    0.5f
                                } else {
                                    1.0f
                                }
                            ),
                        text = stringResource(R.string.common_rate),
                        onClick = {
                            onSelect(showIndex.intValue)
                        }
                    )
                }
            }

            // Placed after the column in the same Box, the close icon is drawn over the card's
            // top-end corner, inset 8 dp from both edges.
            Image(
                painter = painterResource(R.mipmap.res_review_dialog_content_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onDismissRequest()
                    }
            )
        }

    }

}
