/*
 * Draws the For You live badge: a fixed-size pill with a gradient background that calls onClick
 * when tapped, holding a centred icon and a one-line title. The icon tint and text colour are read
 * from transition animation states during composition, so the badge recomposes as those
 * transitions animate.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.appClickable

/**
 * Clickable live badge shown inside an AnimatedVisibility on the For You page.
 */
class ForYouAudioBadgeContent(
    val modifier: Modifier,
    val gradient: LinearGradient,
    val onClick: () -> Unit,
    val iconColor: Transition<*>.TransitionAnimationState<Color, *>,
    val textColor: Transition<*>.TransitionAnimationState<Color, *>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Clip comes before background so the gradient fills only the rounded shape. The 24 dp
        // radius is more than half the 42 dp height, so Compose clamps it to 21 dp and the ends
        // are fully round.
        Box(
            modifier = modifier
                .width(282.dp)
                .height(42.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(gradient)
                .appClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative and has no content description, because the title beside
                // it carries the meaning. Its tint follows iconColor on every frame of the
                // transition.
                Image(
                    painter = painterResource(R.drawable.foryou_live_ico),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(iconColor.value)
                )
                // One line with an ellipsis keeps long translations from growing past the fixed
                // 282 by 42 dp box. The start padding is the 8 dp gap after the icon.
                Text(
                    text = stringResource(R.string.foryou_live_title),
                    modifier = Modifier.padding(start = 8.dp),
                    color = textColor.value,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
