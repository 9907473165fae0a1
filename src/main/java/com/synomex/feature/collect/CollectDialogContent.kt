/*
 * Draws a centered confirmation dialog as BoxScope content over a translucent full-screen
 * backdrop. The cancel button runs onCancel alone, while the confirm button runs onConfirm and
 * then onCancel, so onCancel is the dismiss path for both buttons. No state is kept; each
 * recomposition rebuilds the layout from the two callbacks and string resources.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.widget.compose.ClickableBorderedText
import com.synomex.base.widget.compose.DialogBackgroundColor
import com.synomex.base.widget.compose.GradientButtonText

/**
 * Implements the composable function type directly, so an instance can be passed wherever BoxScope
 * content is expected; the scope argument is not read.
 */
class CollectDialogContent(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // Color(0x33000000) is ARGB, so the backdrop is black at alpha 0x33 (51 of 255, about
        // 20%), and fillMaxSize stretches it over the whole box to dim what lies beneath.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0x33000000),
                ),
            contentAlignment = Alignment.Center
        ) {
            // The dialog has a fixed width of 311dp, and after 24dp of padding on each side the
            // content area is 263dp wide. The clip comes before the background so the fill follows
            // the 16dp rounded corners.
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(DialogBackgroundColor)
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.select_all),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    color = Color(0xE5FFFFFF),
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Both buttons take weight 1f, so they split the width left after the 16dp spacer
                // equally: (263 - 16) / 2 = 123.5dp each.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    ClickableBorderedText(
                        stringResource(R.string.cancel),
                        null,
                        0.dp,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        borderColor = Color(0x4DFFFFFF),
                        onClick = onCancel,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // onConfirm is called before onCancel, so the confirm action runs before the
                    // dismissal. If onConfirm throws, onCancel is not reached.
                    GradientButtonText(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        text = stringResource(R.string.confirm),
                        // Confirming also dismisses the dialog
                        onClick = {
                            onConfirm()
                            onCancel()
                        },
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
