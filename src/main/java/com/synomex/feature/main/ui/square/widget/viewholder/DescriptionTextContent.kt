/*
 * Draws a module's description as small, faded text of at most two lines below a 4 dp gap, inside
 * an AnimatedVisibilityScope receiver.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.main.ui.square.bean.HomeModuleItem

@Composable
internal fun AnimatedVisibilityScope.DescriptionTextContent(
    moduleItem: HomeModuleItem,
) {
    // An empty description draws nothing, not even the spacer, so no gap is left.
    if (moduleItem.description.isNotEmpty()) {
        Spacer(modifier = Modifier.size(4.dp))
        // copy replaces the colour's own alpha with 0.7, and text past two lines ends in an
        // ellipsis.
        Text(
            text = moduleItem.description,
            color = Color(0xE5FFFFFF).copy(alpha = 0.7f),
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
