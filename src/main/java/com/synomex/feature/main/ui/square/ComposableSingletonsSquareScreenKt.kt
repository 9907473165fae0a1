/*
 * Holds three composable lambdas for the square screen as fields of one object, so every caller
 * reuses the same instance. Two of them are lazy-list item spacers, 80 dp and 60 dp tall, whose
 * height modifier is passed through WindowInsetsPadding_androidKt.c. The third draws a single line
 * of text for each state an AnimatedContent shows.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R

internal object ComposableSingletonsSquareScreenKt {
    @JvmField
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(WindowInsetsPadding_androidKt.c(
            Modifier.height(80.dp)
        ))
    }

    @JvmField
    var `lambda-2`: @Composable AnimatedContentScope.(String) -> Unit = { char ->
        Text(
            text = char,
            modifier = Modifier.widthIn(max = 245.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    @JvmField
    var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(WindowInsetsPadding_androidKt.c(
            Modifier.height(60.dp)
        ))
    }
}
