/*
 * Renders the content of a two-choice prompt: a dark rounded card with a centred message and,
 * below it, a row holding an outlined button and a gradient-filled button. The class implements a
 * composable function type that takes a BoxScope, so an instance can be passed straight to an API
 * expecting such a content lambda, as BindAccountsScreen does. Its only state is the two click
 * callbacks given at construction, and each one is invoked from exactly one button.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import com.synomex.base.ext.click

/**
 * onPrimaryClick runs from the left, outlined button labelled with the buttonNo string, and
 * onSecondaryClick runs from the right, gradient button labelled buttonYes. Neither lambda is
 * called anywhere else, so any confirm or dismiss meaning comes from the caller.
 */
class BindAccountsButtons(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : @Composable (BoxScope) -> Unit {
    /**
     * The BoxScope parameter is ignored, so placement comes only from this content's own
     * modifiers. Vertically the content uses 32dp above the text, then the text, then 24dp above
     * the row, then 40dp of buttons. That leaves 164 - 32 - 24 - 40 = 68dp of the fixed height for
     * the text and any space below the buttons.
     */
    @Composable
    override fun invoke(p1: BoxScope) {
        // Padding sits before background in the chain, so the dark card is inset 32dp from each
        // side instead of spanning the full width. The row needs 24 + 123 + 16 + 123 + 24 = 310dp,
        // because each button box is sized to 123dp after its other modifiers and the right box
        // adds a 16dp outer start padding. On the right box that padding comes before the gradient
        // and the click, so the 16dp gap is neither painted nor clickable. On the left box the
        // border, size and click all cover the same 123 by 40dp area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
                .background(
                    Color(0xFF312B37),
                    RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Text(
                    text = stringResource(R.string.to_add_a_new_account),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(
                            start = 24.dp,
                            top = 32.dp,
                            end = 24.dp,
                            bottom = 0.dp
                        ),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400)
                )
                Row(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp,
                        bottom = 0.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        Box(
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = Color(0x4DFFFFFF),
                                    shape = RoundedCornerShape(40.dp)
                                )
                                .width(123.dp)
                                .height(40.dp)
                                .click { onPrimaryClick() },
                            contentAlignment = Alignment.Center,
                            content = {
                                Text(
                                    text = stringResource(R.string.buttonNo),
                                    color = colorResource(R.color.white),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(600),
                                    textAlign = TextAlign.Center
                                )
                            }
                        )
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            colorResource(R.color.color_FFF0EC),
                                            colorResource(R.color.color_FFF9F8),
                                            colorResource(R.color.color_FFFEFE)
                                        )
                                    ),
                                    RoundedCornerShape(24.dp)
                                )
                                .width(123.dp)
                                .height(40.dp)
                                .click { onSecondaryClick() },
                            contentAlignment = Alignment.Center,
                            content = {
                                Text(
                                    text = stringResource(
                                        R.string.buttonYes
                                    ),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(700),
                                    color = Color.Black
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
