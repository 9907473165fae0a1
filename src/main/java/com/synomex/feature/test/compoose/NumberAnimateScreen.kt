/*
 * Shows two numbers on a black, full-screen box, and each change of a number plays a vertical
 * slide-and-fade animation. NumberAnimateScreen hosts NumberChangeAnimationTextTest, which keeps
 * two remembered states: a string at the top that the two buttons act on, and an integer that
 * counts itself from 0 up to 30 once it appears. Both values go to AnimatedNumberText, which wraps
 * a Text in AnimatedContent so that each new string takes the place of the old one with an
 * animation.
 */
package com.synomex.feature.test.compoose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

@Composable
fun NumberAnimateScreen() {
    // Paints the whole screen black and insets the content by 50 dp before centring it.
    Box(
        Modifier
            .fillMaxSize(1f)
            .background(Color.Black, shape = RectangleShape)
            .padding(50.dp),
        contentAlignment = Alignment.Center
    ) {
        NumberChangeAnimationTextTest()
    }
}
@Composable
fun AnimatedNumberText(
    modifier: Modifier = Modifier,
    text: String,
    values: PaddingValues = PaddingValues(8.dp, 12.dp, 8.dp, 12.dp),
    style: TextStyle = TextStyle(color = Color.Unspecified, fontSize = 24.sp)
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Both halves use the same 400 ms tween, so the outgoing text leaves upward in step with
        // the incoming text rising from below.
        val transitionEvent: AnimatedContentTransitionScope<String>.() -> ContentTransform = {
            // New content slides up and fades in while the old one slides up and fades out
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Up, tween(400),
            ) + fadeIn(tween(400)) togetherWith
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Up,
                        tween(400)
                    ) + fadeOut(
                animationSpec = tween(400),
            )
        }
        // A transition runs only when the new string is not equal to the current one; count is the
        // value of the slot being drawn, so it can still be the old text while it animates out.
        AnimatedContent(targetState = text, transitionSpec = transitionEvent) { count ->
            Text(text = count, modifier = modifier.padding(values), style = style)
        }
    }
}
@Composable
fun NumberChangeAnimationTextTest() {
    Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        // Starts from the string "103" and changes only through the button actions built below.
        val res = remember {
            mutableStateOf("103")
        }
        val res2 = remember {
            mutableStateOf(0)
        }
        AnimatedNumberText(text = res.value)
        // Keyed on res2.value, so each increment cancels and relaunches this effect; the while
        // check ends the chain at 30, which gives about 30 steps of 16 ms, roughly half a second.
        LaunchedEffect (res2.value) {
            while (res2.value < 30) {
                delay(16L)
                res2.value += 1
            }
        }
        Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Makes one button for 1 and one for -1, and remember(i) keeps the same action object
            // for each across recompositions, built around the shared res state.
            listOf(1, -1).forEach { i->
                val onClick = remember(i) {
                    IncrementStateAction(res, i)
                }
                TextButton(onClick = { onClick.invoke() }) {
                    Text(if (i == 1) "加一" else "减一")
                }
            }
        }
        // Uses empty padding here instead of the 8 and 12 dp default, so the counter sits tighter
        // than the top number.
        AnimatedNumberText(
            text = res2.value.toString(),
            values = PaddingValues()
        )
    }
}
