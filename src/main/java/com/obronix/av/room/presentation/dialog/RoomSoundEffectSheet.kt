/*
 * Builds a dialog sheet with three option rows: mic visualization, car visualization and mic sound
 * entry effect. Each row shows a checked or unchecked icon taken from the caller's flags.
 * SoundEffectDialog passes isVisible and onDismiss to AnimatedDialogLayer and puts
 * SoundEffectSheetContent inside it. The content lays out a header, the rows and a tip, with
 * SoundEffectOptionRow drawing each row. Nothing here holds state: taps only call the given
 * lambdas, so icons change only when the caller passes new flags.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens

/**
 * The same onDismiss goes to both the layer and the close icon; when it is null, tapping the close
 * icon does nothing.
 */
@Composable
fun SoundEffectDialog(
    isVisible: Boolean,
    isVisualSelected: Boolean,
    isCarVisualSelected: Boolean,
    isSoundSelected: Boolean,
    onClickVisual: () -> Unit,
    onClickCarVisual: () -> Unit,
    onClickSound: () -> Unit,
    onDismiss: (() -> Unit)?
) {
    AnimatedDialogLayer(
        isVisible = isVisible,
        onDismiss = onDismiss
    ) {
        SoundEffectSheetContent(
            isVisual = isVisualSelected,
            isCarVisual = isCarVisualSelected,
            isSound = isSoundSelected,
            onVisual = onClickVisual,
            onCarVisual = onClickCarVisual,
            onSound = onClickSound,
            onClose = onDismiss
        )
    }
}

@Composable
private fun SoundEffectSheetContent(
    isVisual: Boolean,
    isCarVisual: Boolean,
    isSound: Boolean,
    onVisual: () -> Unit,
    onCarVisual: () -> Unit,
    onSound: () -> Unit,
    onClose: (() -> Unit)?
) {
    // The clip comes before the background, so the rectangular fill is cut to the rounded top
    // corners. safeDrawingPadding is applied after the 16 dp paddings, which adds the system
    // insets inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(ColorTokens.color, RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is aligned to the end and the title to the center of one full-width box, so the
        // title stays centered across the whole width rather than the space left by the icon.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(R.drawable.close_svg),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .autoMirror()
                    .noRippleClickable { onClose?.invoke() }
            )

            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(R.string.sound_effect),
                fontSize = 16.sp,
                color = Color.White
            )
        }

        Spacer(Modifier.height(10.dp))
        // Rows are listed in a fixed order, each with its own flag and callback; nothing here
        // makes the choices exclusive, so any number can show as checked.
        SoundEffectOptionRow(
            text = stringResource(R.string.mic_visualization),
            isSelected = isVisual,
            onClick = onVisual
        )

        SoundEffectOptionRow(
            text = stringResource(R.string.car_visualization),
            isSelected = isCarVisual,
            onClick = onCarVisual
        )

        SoundEffectOptionRow(
            text = stringResource(R.string.mic_sound_entry_effect),
            isSelected = isSound,
            onClick = onSound
        )

        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.sound_effect_tips),
            fontSize = 12.sp,
            color = Color.White.copy(alpha = 0.5f)
        )
        Spacer(Modifier.height(16.dp))
    }

}

@Composable
private fun SoundEffectOptionRow(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(55.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            color = Color.White.copy(alpha = 0.9f),
        )

        // The weighted Box takes the width the row leaves over, which pushes the icon to the row's
        // far end.
        Box(modifier = Modifier.weight(1f))

        // Only the icon responds to taps, not the label; the drawable switches only after the
        // caller recomposes with a new isSelected.
        Image(
            painter = painterResource(
                if (isSelected) R.drawable.ic_checked
                else R.drawable.ic_uncheck
            ),
            contentDescription = "",
            modifier = Modifier
                .height(28.dp)
                .noRippleClickable { onClick() }
        )
    }
}
