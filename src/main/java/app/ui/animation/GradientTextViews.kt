/*
 * Draws pill-shaped text buttons and labels with Jetpack Compose. One has a plain border and four
 * are filled with the same three-colour diagonal gradient. Each composable is a Box whose modifier
 * chain starts with the caller's modifier, then adds sizing, the border or gradient drawn in a
 * rounded shape and, in the three clickable variants, the click handler. The text is centred
 * inside. The functions keep no state and share only the gradient colour resources, so they can be
 * called in any order.
 */
package app.ui.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.commonlib.R
import com.synomex.base.ext.appClickable

/**
 * Holds no fields, so each composable builds its whole look from its parameters on every
 * recomposition.
 */
object GradientTextViews {

    /**
     * The border is added before appClickable in the chain, so the tap area matches the bordered
     * bounds. A border is drawn inside the box, so a 1dp borderWidth does not add to the 40dp
     * height.
     */
    @Composable
    fun BorderedLabel(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String,
        color: Color = colorResource(id = com.commonlib.R.color.c_c0c0c0),
        fontSize: Int = 14,
        borderColor: Color = colorResource(id = com.commonlib.R.color.c_4a4e59),
        borderWidth: Float = 1f,
        cornerRadius: Int = 40,
        size: Int = 40,
        padding: Int = 16,
    ) {
        // size sets only the height; the width wraps the label unless the caller's modifier,
        // applied first, already fixes the bounds. RoundedCornerShape caps each corner at half the
        // shorter side, so radius 40 on size 40 draws fully round ends.
        Box(
            modifier = modifier
                .height(size.dp)
                .border(
                    width = borderWidth.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(cornerRadius.dp)
                )
                .appClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The text asks for 16 + 91.5 + 16 = 123.5dp, measured within the box's bounds.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = padding.dp)
                    .width(91.5.dp),
                color = color,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Same layout as BorderedLabel, with the border replaced by a gradient fill. A cornerRadius of
     * 24 on a height of 40 is capped at 20dp, so the defaults also give fully round ends.
     */
    @Composable
    fun GradientButton(
        modifier: Modifier,
        text: String,
        padding: Int = 16,
        height: Int = 40,
        cornerRadius: Int = 24,
        textColor: Color = colorResource(id = com.commonlib.R.color.white),
        fontSize: Int = 14,
        onClick: () -> Unit
    ) {
        // height sets only the height; the width wraps the label unless the caller's modifier
        // sizes it first.
        Box(
            modifier = modifier
                .height(height.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = com.commonlib.R.color.c_ffd340),
                            colorResource(id = com.commonlib.R.color.c_ff9c04),
                            colorResource(id = com.commonlib.R.color.c_ff5404)
                        )
                    ),
                    shape = RoundedCornerShape(cornerRadius.dp)
                )
                .appClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // Because the text has a fixed width, longer labels wrap onto more lines inside that
            // width instead of widening the button.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = padding.dp)
                    .width(91.5.dp),
                color = textColor,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Unlike GradientButton, this sets no height or width, so its size comes from the caller's
     * modifier or from the text. cornerRadius is a Float turned into dp and clamped to half the
     * shorter side.
     */
    @Composable
    fun GradientBackgroundLabel(
        modifier: Modifier,
        textModifier: Modifier = Modifier,
        text: String,
        color: Color = Color.Black,
        weight: FontWeight,
        fontSize: TextUnit,
        cornerRadius: Float = 24f,
        onClick: () -> Unit
    ) {
        // Brush.linearGradient with no start or end runs from the top-left to the bottom-right of
        // the box's own bounds, with the three colours placed at 0, 0.5 and 1 along that line.
        Box(
            modifier = modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = com.commonlib.R.color.c_ffd340),
                            colorResource(id = com.commonlib.R.color.c_ff9c04),
                            colorResource(id = com.commonlib.R.color.c_ff5404)
                        )
                    ),
                    shape = RoundedCornerShape(cornerRadius.dp)
                )
                .appClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // No textAlign is set, so text narrower than the width textModifier gives it lines up
            // at the start, while the Box still centres the Text node itself.
            Text(
                text = text,
                modifier = textModifier,
                color = color,
                fontSize = fontSize,
                fontWeight = weight,
            )
        }
    }

    /**
     * A non-clickable gradient pill. Its padding comes after the background, so the gradient also
     * fills the padding. With the defaults the pill is the text plus 32dp across and 27dp down.
     */
    @Composable
    fun GradientBadge(
        modifier: Modifier,
        textModifier: Modifier = Modifier,
        text: String,
        horizontalPadding: Float = 16f,
        verticalPadding: Float = 13.5f,
        enabled: Boolean = true,
    ) {
        Box {
            Box(
                modifier = modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(id = com.commonlib.R.color.c_ffd340),
                                colorResource(id = com.commonlib.R.color.c_ff9c04),
                                colorResource(id = com.commonlib.R.color.c_ff5404)
                            )
                        ),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
                contentAlignment = Alignment.Center
            ) {
                // Size and weight are fixed at 16sp and 600, and no colour is passed, so the text
                // takes Text's default colour. Only the string and its modifier vary.
                Text(
                    text = text,
                    modifier = textModifier,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }
    }

    /**
     * Draws the same pill as GradientBadge, but the 16dp horizontal and 13.5dp vertical padding
     * are fixed instead of passed in.
     */
    @Composable
    fun GradientChip(
        modifier: Modifier,
        textModifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
    ) {
        Box {
            // The 24dp corner radius is capped at half the height whenever the pill is under 48dp
            // tall, which gives fully round ends.
            Box(
                modifier = modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(id = com.commonlib.R.color.c_ffd340),
                                colorResource(id = com.commonlib.R.color.c_ff9c04),
                                colorResource(id = com.commonlib.R.color.c_ff5404)
                            )
                        ),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 13.5.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    modifier = textModifier,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }
    }
}
