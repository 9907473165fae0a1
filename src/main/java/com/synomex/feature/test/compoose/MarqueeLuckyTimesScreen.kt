/*
 * Lays out a vertically scrolling column of test cases: a styled text that scrolls sideways inside
 * a gradient box, then six LuckyTimes widgets at a fixed 126×80 dp and 19 sp. Their counts grow
 * from 2 to 15330. The first LuckyTimes reads a remembered Boolean that each tap flips, so its
 * isMarquee input alternates. The next two always pass true, and the last three leave isMarquee at
 * its default.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.gift.widget.LuckyTimes
import com.synomex.base.ext.onClick
import com.synomex.base.ext.compose.fadingRight
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.StyleableText

object MarqueeLuckyTimesScreen {

    @Composable
    fun MarqueeLuckyTimesContent(modifier: Modifier = Modifier) {
        // The string is long enough to overflow the 110 dp width cap below, which gives the
        // marquee content to scroll.
        val text =
            buildAnnotatedString { append("textasdfhasdlfjaslkdfjaklsdfjsdf123123") }
        // verticalScroll with a remembered state lets all seven children be reached on short
        // screens, and spacedBy adds 20 dp between each pair of children.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.e, RectangleShape)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.background(ComposeWidgets.directionalGradient)) {
                // Modifier order matters here. Padding is applied first, then fadingRight, then
                // widthIn caps the visible width at 110 dp. basicMarquee with Int.MAX_VALUE
                // iterations keeps scrolling. The background comes after basicMarquee, so it
                // applies to the scrolled content rather than to the fixed window.
                StyleableText(
                    text = text,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fadingRight()
                        .widthIn(max = 110.dp)
                        .basicMarquee(iterations = Int.MAX_VALUE)
                        .background(Color.j, RectangleShape),
                    color = Color.c,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                )
            }

            // remember keeps the flag across recompositions. It starts false, so the first
            // LuckyTimes gets isMarquee = false until the first tap.
            val isMarquee = remember {
                mutableStateOf(false)
            }


            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    .onClick {
                        // Each click flips the flag (false → true → false). Writing the state
                        // triggers a recomposition that passes the new value into LuckyTimes.
                        isMarquee.value = !isMarquee.value
                    },
                count = 2,
                textSizeSp = 19f,
                isMarquee = isMarquee.value
            )
            // This matches the first widget in size and text size. Only the count and a fixed
            // isMarquee = true differ.
            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    ,
                count = 50,
                textSizeSp = 19f,
                isMarquee = true
            )
            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    ,
                count = 123,
                textSizeSp = 19f,
                isMarquee = true
            )
            // isMarquee is omitted here and in the two calls after it, so these use the
            // parameter's default value.
            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    ,
                count = 555,
                textSizeSp = 19f
            )
            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    ,
                count = 1330,
                textSizeSp = 19f
            )
            // This is the largest count, five digits, shown in the same 126×80 dp box as the
            // others.
            LuckyTimes(
                Modifier
                    .size(126.dp, 80.dp)
                    ,
                count = 15330,
                textSizeSp = 19f
            )


        }
    }
}
