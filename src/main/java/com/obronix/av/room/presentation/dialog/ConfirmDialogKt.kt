/*
 * Renders a confirm dialog. GuideFillInfoDialog shows ConfirmDialogContent inside an
 * AnimatedDialogLayer driven by visible and onDismiss. Its confirm action is a
 * MusicWidgetDispatchAction built from 1, the context and onDismiss. ConfirmDialogContent stacks
 * an image, a title, a half-transparent description and a full-width GradientTag button from top
 * to bottom over a vertical two-color gradient.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.music.widget.MusicWidgetDispatchAction
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.GradientTag

@Composable
fun GuideFillInfoDialog(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    AnimatedDialogLayer(visible, false, onDismiss = onDismiss) {
        LaunchedEffect(Unit) {
        }
        // Keyed on context and onDismiss, so the same action object is reused across
        // recompositions and rebuilt only when either of them changes.
        ConfirmDialogContent(remember(context, onDismiss) { MusicWidgetDispatchAction(1, context, onDismiss) })
    }
}

// Dialog body: image, title, description and a confirm button on a gradient background.
@Composable
fun ConfirmDialogContent(onConfirm: () -> Unit) {
    val colorList = listOf(Color(4292738961L), Color(4293523179L))
    // Clipping comes before background, so the gradient is cut to the rounded top corners while
    // the bottom corners stay square. The gradient runs from y=0 to y=1000 px, and content taller
    // than that shows the end color below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                Brush.linearGradient(
                    colors = colorList,
                    start = Offset(0f, 0f),
                    end = Offset(0f, 1000f)
                )
            )
            .padding(bottom = 44.dp),
        horizontalAlignment = Alignment.o
    ) {
        // Vertical spacing is 16dp above the image, 8dp before the texts, 8dp between them and
        // 24dp before the button, plus 44dp of bottom padding.
        Spacer(Modifier.height(16.dp))
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(2131231318),
            contentDescription = null,
            modifier = Modifier.size(130.dp)
        )
        Spacer(Modifier.height(8.dp))
        // Only this inner column gets the 16dp side padding, so the texts wrap within it while the
        // image stays centered on the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.o
        ) {
            Text(
                text = stringResource(2131952433),
                color = Color(4278848275L),
                fontSize = 18.sp,
                fontWeight = FontWeight.l,
                textAlign = TextAlign.e
            )
            Spacer(Modifier.height(8.dp))
            // The description reuses the title color at 50% alpha.
            Text(
                text = stringResource(2131952432),
                color = Color(4278848275L).copy(alpha = 0.5f),
                fontSize = 14.sp,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.e
            )
        }
        Spacer(Modifier.height(24.dp))
        // The button has its own 16dp side padding and a fixed 48dp height, and tapping it calls
        // onConfirm.
        GradientTag(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            stringResource(2131952053),
            Color(4278848275L),
            16.sp,
            height = 48.dp,
            onClick = onConfirm
        )
    }
}
