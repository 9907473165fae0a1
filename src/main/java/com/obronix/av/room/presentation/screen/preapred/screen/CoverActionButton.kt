/*
 * Draws a full-width, 48dp pill with a gradient background that shows either a loading indicator
 * or one line of the cover-required hint. Clicks are handled by a ConditionalToastAction built
 * from cover, isEnabled and onClick.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.clickAction
import com.synomex.base.widget.compose.LoadingIndicator
import com.synomex.base.widget.compose.ComposeWidgets.directionalGradient

@Composable
fun CoverActionButton(
    isEnabled: Boolean,
    title: String,
    cover: String,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // Read from resources on each composition; this same hint is shown whatever cover or isEnabled
    // hold.
    val coverRequiredHint = stringResource(R.string.avLiveCoverRequiredHint)
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(48.dp)
            .background(
                brush = directionalGradient,
                shape = RoundedCornerShape(24.dp)
            )
            .clickAction(
                remember(cover, isEnabled, onClick) {
                    // Keyed on cover, isEnabled and onClick, so a new action is built whenever any
                    // of them changes; without the keys, clicks would keep the first values seen.
                    ConditionalToastAction(cover, isEnabled, onClick)
                },
            ),
        contentAlignment = Alignment.Center
    ) {
        // While loading, only the content is swapped; the click action stays on the Box.
        if (isLoading) {
            LoadingIndicator(Modifier)
        } else {
            // One line with ellipsis keeps long text within the fixed 48dp height.
            Text(
                text = coverRequiredHint,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.white),
                    textAlign = TextAlign.Center
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
