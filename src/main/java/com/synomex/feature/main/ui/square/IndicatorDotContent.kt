/*
 * Draws one page-indicator dot in a lazy row. Each dot is a 16 by 2 dp rounded white bar. It is
 * fully opaque when its index equals the page given at construction and 40% opaque otherwise.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.RewardCallback

/**
 * realPage is fixed per instance, so moving the highlight to another page needs a new instance.
 */
internal class IndicatorDotContent(private val realPage: Int) :
    RewardCallback {
    @Composable
    override fun LazyItemScope.Content(index: Int) {
        // Example: with realPage 2, index 2 gets the solid bar and indices 0, 1 and 3 get the
        // dimmed one. A realPage outside the list's range highlights no dot.
        if (realPage == index) {
            Box(
                Modifier
                    .width(16.dp)
                    .height(2.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(2.5.dp),
                    ),
            )
        } else {
            Box(
                Modifier
                    .width(16.dp)
                    .height(2.dp)
                    .background(
                        Color.White.copy(alpha = 0.4f),
                        RoundedCornerShape(2.5.dp),
                    ),
            )
        }
    }
}
