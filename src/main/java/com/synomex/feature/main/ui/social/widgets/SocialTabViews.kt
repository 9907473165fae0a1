/*
 * Draws a tab icon that rotates through image URLs and reveals a background image once an icon has
 * loaded, plus a tip bubble whose text sits below an invisible anchor centred at the top. The
 * icon's load state drives the background flag through LoadingFlagUpdater.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.synomex.base.ext.NetImage
import com.synomex.base.ext.PainterImage
import kotlinx.coroutines.delay

@Composable
fun SocialTabIcon(
    modifier: Modifier,
    /** Icon list; a single icon is shown as is, several are rotated. */
    icons: List<String>,
    /** Background URL */
    bg: String,
    count: Int,
    /** Tip text; a change restarts the icon rotation */
    content: String,
    /** Called after each rotation round */
    onDismiss: () -> Unit,
) {

    val isBgVisible = remember {
        mutableStateOf(false)
    }

    // Keyed on icons: a new list starts blank until the effect sets a URL.
    var iconUrl by remember(icons) {
        mutableStateOf("")
    }

    // Restarts on a new list or tip text, cancelling the running loop at its current delay.
    LaunchedEffect(icons, content) {

        if (icons.size == 1) {
            iconUrl = icons.first()
            return@LaunchedEffect
        }

        // An empty list skips both branches, leaving the icon blank. Per round, [a, b] shows a, b,
        // a; five icons show only the first three.
        while (icons.isNotEmpty()) {


            iconUrl = icons.first()
            delay(2000)

            iconUrl = icons[1 % icons.size]
            delay(2000)

            iconUrl = icons[2 % icons.size]
            // Called right after the third icon is set, so once per six-second round.
            onDismiss()
            delay(2000)

        }

    }

    // Top bg + icon carousel
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // Needs a successful icon load first; the flag has no remember key, so it stays true after
        // icons change.
        if (bg.isNotEmpty() && isBgVisible.value) {
            NetImage(
                url = bg,
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.FillHeight,
            )
        }

        PainterImage(
            url = iconUrl,
            contentDescription = "",
            modifier = Modifier
                .size(26.dp)
                .clip(CircleShape),
            onState = remember { LoadingFlagUpdater(isBgVisible) },
            loadingColor = Color.j
        )

    }
}

@Composable
fun SocialTabTipsBubble(
    modifier: Modifier,
    content: String,
) {
    ConstraintLayout(modifier = modifier) {
        val (anchorRef, textRef) = createRefs()

        Box(modifier = Modifier.constrainAs(anchorRef, TipBubbleCenterConstraints))

        BasicText(
            text = content,
            modifier = Modifier.constrainAs(textRef, TipBubbleEndConstraints(anchorRef)),
        )
    }
}
