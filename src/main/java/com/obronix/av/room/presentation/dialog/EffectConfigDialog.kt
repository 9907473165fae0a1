/*
 * Shows a bottom-sheet dialog with a close icon, a title, three on/off switches for gift visuals,
 * car visuals and gift sound, and a hint text below them. EffectConfigDialog puts DialogUI inside
 * BottomDialogLayer, and DialogUI builds one SwitcherItem row for each switch. None of these
 * composables keeps state. Each switch draws the Boolean it is given and only reports taps through
 * its callback, so the caller must change its own state for the switch image to change.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.screen.dialogColor
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.alphaChangeClickable
import com.synomex.base.ext.rtlMirror
import com.synomex.base.widget.compose.BaseComposeBottomDialog
import com.synomex.base.widget.compose.BottomDialogLayer

/**
 * show and onDismiss go to BottomDialogLayer, and onDismiss is also handed to DialogUI, so the
 * close icon calls the same callback the layer is given.
 */
@Composable
fun EffectConfigDialog(
    show: Boolean,
    giftVisualState: Boolean,
    carVisualState: Boolean,
    giftSoundState: Boolean,
    onClickVisual: () -> Unit,
    onClickCarVisual: () -> Unit,
    onClickSound: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    BottomDialogLayer(show = show, onDismiss = onDismiss) {
        DialogUI(
            giftVisualState,
            carVisualState,
            giftSoundState,
            onClickVisual,
            onClickCarVisual,
            onClickSound,
            onDismiss
        )
    }
}

@Preview
@Composable
private fun PreviewUI() {
    BaseComposeBottomDialog(onDismiss = {}, show = true) {
        // onDismiss is left out here, so the close icon uses DialogUI's empty default.
        DialogUI(false, false, false, {}, {}, {})
    }
}

@Composable
private fun DialogUI(
    giftVisualState: Boolean,
    carVisualState: Boolean,
    giftSoundState: Boolean,
    onClickVisual: () -> Unit,
    onClickCarVisual: () -> Unit,
    onClickSound: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // The two-argument RoundedCornerShape rounds only the top corners by 16.dp. Clipping before
    // background keeps the colour inside that shape. The padding modifiers come after background,
    // so they inset the content within the coloured area, and navigationBarsPadding adds the
    // system bar inset at the end.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(dialogColor)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .navigationBarsPadding()
    ) {
        // Icon and title are layered in one full-width Box, so the title is centred across the
        // whole width whatever the icon's width.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(DrawableRes.closeIcon),
                "",
                modifier = Modifier.align(Alignment.CenterStart).rtlMirror().alphaChangeClickable { onDismiss() }
            )
            Text(
                text = stringResource(StringResIds.effectConfigTitle),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(Modifier.height(10.dp))

        // The rows always appear in this order: gift visual, car visual, gift sound. Each passes
        // its state and callback through unchanged.
        SwitcherItem(
            stringResource(StringResIds.giftVisualLabel),
            giftVisualState,
            onClick = onClickVisual
        )

        SwitcherItem(
            stringResource(StringResIds.carVisualLabel),
            carVisualState,
            onClick = onClickCarVisual
        )

        SwitcherItem(
            stringResource(StringResIds.giftSoundLabel),
            giftSoundState,
            onClick = onClickSound
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(StringResIds.effectConfigHint),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun SwitcherItem(
    text: String,
    checked: Boolean = false,
    onClick: () -> Unit
) {
    // Each row is fixed at 55.dp high, and the label and switch are centred vertically within it.
    Row(
        modifier = Modifier.height(55.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = Color.White.copy(alpha = 0.9f), fontSize = 16.sp)
        // This weighted empty Box takes the width left over, which pushes the switch to the row's
        // end edge.
        Box(modifier = Modifier.weight(1f))
        // checked only picks the on or off drawable. A tap calls onClick and changes nothing here.
        Image(
            painter = painterResource(if (checked) DrawableRes.switchOn else DrawableRes.switchOff),
            "",
            modifier = Modifier.height(28.dp).alphaChangeClickable { onClick() }
        )
    }
}
