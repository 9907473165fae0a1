/*
 * Shows a confirmation card over a dimmed backdrop that asks about deleting search entries, with
 * cancel and confirm buttons side by side. Each button first reports a click through
 * StatMtdVideoSearchUtils, using the same area and an ifDelete flag to tell the two choices apart.
 * It then hands control to the caller's lambdas. Cancel only dismisses. Confirm runs the clearing
 * callback and then dismisses, so clearing never happens without dismissFunction also being
 * called.
 */
package com.synomex.feature.search.video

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.stat.mtd.MiddlePageClickArea
import com.obronix.stat.mtd.StatMtdVideoSearchUtils
import com.synomex.StringRes2
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.bolderButton
import com.synomex.base.widget.compose.button

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets buttons that only log the
 * click.
 */
@Composable
fun SearchDeleteDialog(
    clearHistoryFunction: () -> Unit = {},
    dismissFunction: () -> Unit = {}
) {
    // dismissFunction is handed to BaseComposeDialog here, and both buttons below also call it.
    BaseComposeDialog(dismissFunction) {
        // Fills the whole dialog area with black at 0.2 alpha and centres the card within it.
        Box(
            modifier = Modifier.Companion
                .fillMaxSize()
                .background(Color.Companion.Black.copy(0.2f)),
            contentAlignment = Alignment.Companion.Center
        ) {
            // The card is fixed at 311dp wide with 24dp padding on each side, which leaves 263dp
            // for the message and the button row.
            Column(
                modifier = Modifier.Companion
                    .width(311.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF181B26))
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.Companion.height(32.dp))
                Text(
                    text = stringResource(StringRes2.searchDeleteMessage),
                    fontSize = 14.sp,
                    color = Color(0xE5FFFFFF),
                    textAlign = TextAlign.Companion.Center
                )
                Spacer(modifier = Modifier.Companion.height(24.dp))
                // Each button takes weight 1 of the row, so after the 16dp spacer they split the
                // remaining 247dp into two buttons of 123.5dp each.
                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    bolderButton(
                        stringResource(StringRes2.cancel),
                        modifier = Modifier.Companion
                            .weight(1f)
                            .height(40.dp),
                        color = Color(0X4DFFFFFF)
                    ) {
                        // ifDelete = false marks this as the cancel choice in the stat event, and
                        // the event is sent before dismissing.
                        StatMtdVideoSearchUtils.videoSearchMiddlePageClick(
                            MiddlePageClickArea.SearchResultArea,
                            ifDelete = false
                        )
                        dismissFunction()
                    }
                    Spacer(modifier = Modifier.Companion.width(16.dp))
                    button(
                        stringResource(StringRes2.confirm),
                        modifier = Modifier.Companion
                            .weight(1f)
                            .height(40.dp)
                    ) {
                        // The confirm path sends the same area with ifDelete = true, so the two
                        // choices differ only by that flag.
                        StatMtdVideoSearchUtils.videoSearchMiddlePageClick(
                            MiddlePageClickArea.SearchResultArea,
                            ifDelete = true
                        )
                        // clearHistoryFunction runs before dismissFunction, so clearing happens
                        // before the caller is told to close the dialog.
                        clearHistoryFunction()
                        dismissFunction()
                    }
                }
                Spacer(modifier = Modifier.Companion.height(24.dp))
            }
        }
    }
}
