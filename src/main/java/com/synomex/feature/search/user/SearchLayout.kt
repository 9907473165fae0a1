/*
 * Draws a modal confirmation card over a dimmed full-screen backdrop, with a centred message and a
 * row of two equal-width buttons. The composable holds no state of its own, so whether it shows is
 * up to the caller. It reports back only through onBack, or through clearSearchHistory, which
 * receives both the view model and onBack.
 */
package com.synomex.feature.search.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ClickableBorderedText
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.GradientButtonText
import com.synomex.base.widget.compose.ShowDialog

/**
 * Confirmation dialog shown before leaving search. Cancel and dialog dismissal both call onBack.
 * Only Confirm clears the history (clearSearchHistory).
 */
@Composable
fun SearchLayout(
    vm: SearchViewModel,
    onBack: () -> Unit
) {
    ShowDialog(
        onDismiss = onBack
    ) {
        // Fills the dialog so that the black layer at 20% alpha dims everything behind the card;
        // Alignment.Center keeps the card in the middle on any screen size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            // Modifier order matters here: clip comes before background so the fill follows the
            // 16dp corners, and padding comes after background so the 24dp inset lies inside the
            // coloured card rather than around it.
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(ColorTokens.color)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top gap; the message below is drawn in white at alpha 0xE5, about 90%, so it
                // reads brighter than the Cancel text.
                Spacer(
                    Modifier.height(
                        32.dp
                    )
                )

                // Main message
                Text(
                    text =
                        stringResource(R.string.exit_search_confirm),
                    color = Color(0xE5FFFFFF),
                    fontSize =
                        14.sp,
                    textAlign =
                        TextAlign.Center
                )

                Spacer(
                    Modifier.height(
                        24.dp
                    )
                )

                // Dual buttons: Cancel / Confirm
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Both buttons take weight(1f), so they share what the spacer leaves: 311dp
                    // minus 48dp of padding is 263dp, and (263 − 16) / 2 gives each button
                    // 123.5dp. Cancel is toned down, with a transparent border and white text at
                    // alpha 0x4D, about 30%.
                    ClickableBorderedText(
                        text =
                            stringResource(
                                R.string.cancel
                            ),
                        style = TextStyle(color = Color(0x4DFFFFFF), fontSize = 14.sp, textAlign = TextAlign.Center),
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        borderColor = Color.Transparent,
                        onClick = onBack
                    )

                    // This fixed gap is taken out before the weights split the row.
                    Spacer(
                        Modifier.width(
                            16.dp
                        )
                    )

                                    // onBack is passed on to clearSearchHistory rather than called
                                    // here, so whether the dialog closes after Confirm depends on
                                    // that function.
                                    GradientButtonText(
                        text =
                            stringResource(
                                R.string.confirm
                            ),
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        onClick = { clearSearchHistory(vm, onBack) }
                    )
                }
                // Bottom margin, matching the 24dp gap above the buttons.
                Spacer(
                    Modifier.height(
                        24.dp
                    )
                )
            }
        }
    }
}
