/*
 * Draws a small floating menu for a music item, anchored near the top-right of the enclosing box,
 * with a pointer image above a dark rounded panel of two tappable rows. Each interaction is
 * reported only through the single onOptionSelected callback, as DELETE, RENAME or CANCEL from
 * AudioMusicPlayListActivity.Operation. Nothing here keeps its own state or closes the menu, so
 * the caller decides what to do with each operation, including whether to stop showing the popup.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.gift.ui.PopupOffset
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.iconModifier
import com.synomex.base.utils.ResourceUtils
import androidx.compose.ui.unit.IntOffset

// Popup menu offering delete and rename for a music item; dismissing it reports CANCEL.
@Composable
private fun BoxScope.MusicOptionUI(
    onOptionSelected: (operation: AudioMusicPlayListActivity.Operation) -> Unit = {}
) {
    // The BoxScope receiver is what allows align(TopEnd) here, and the 88 dp top padding moves the
    // popup's anchor point down from the top-right corner of the parent box.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 88.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // focusable = true lets the popup take focus, so a back press or a tap outside it calls
        // onDismissRequest, which is turned into CANCEL. The position provider gets -8 passed
        // through ResourceUtils.dpToPx as its x value and 0 as its y value.
        Popup (
            popupPositionProvider = PopupOffset(IntOffset(ResourceUtils.dpToPx(-8), 0)),
            onDismissRequest = {
                onOptionSelected(AudioMusicPlayListActivity.Operation.CANCEL)
            },
            properties = PopupProperties(focusable = true)
        ) {
            Column(verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .align(Alignment.TopEnd),
                horizontalAlignment = Alignment.Start) {
                // The image sits centred above the panel, with 12 dp of end padding that shifts it
                // off the exact centre.
                Image(
                    painterResource(DrawableRes.music_triangle), contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(end = 12.dp))
                // IntrinsicSize.Max makes this column as wide as its widest row, so the Divider's
                // fillMaxWidth spans exactly that width instead of stretching the panel.
                Column(verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .background(Color.Black.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp),
                    horizontalAlignment = Alignment.Start) {

                    // A 40 dp row whose tap only reports DELETE. The popup stays on screen until
                    // the caller reacts.
                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.height(40.dp).noRippleClickable(onClick = {
                            onOptionSelected(AudioMusicPlayListActivity.Operation.DELETE)
                        })) {
                        Image(painterResource(DrawableRes.music_delete), contentDescription = "")
                        Spacer(modifier = Modifier.width(4.dp))
                        // widthIn keeps each label between 60 and 150 dp. Together with maxLines =
                        // 1, this means a long translation stays on one line rather than widening
                        // the panel past 150 dp.
                        Text(
                            text = stringResource(StringResIds.delete),
                            modifier = Modifier.widthIn(min = 60.dp, max = 150.dp),
                            color = Color(0xFFFF4470),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                        )
                    }

                    // The divider is a faint line at 10% white opacity, separating the delete row
                    // from the rename row.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White.copy(alpha = 0.1f),
                    )

                    // This row mirrors the delete row but reports RENAME. Its icon also gets
                    // iconModifier, which the delete icon does not.
                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.height(40.dp).noRippleClickable(onClick = {
                            onOptionSelected(AudioMusicPlayListActivity.Operation.RENAME)
                        })) {
                        Image(painterResource(DrawableRes.music_edit), contentDescription = "",
                            modifier = Modifier.iconModifier())
                        Spacer(modifier = Modifier.width(4.dp))
                        // The rename label uses the same width limits as the delete label, but in
                        // half-transparent white instead of the red used for delete.
                        Text(
                            text = stringResource(StringResIds.rename),
                            modifier = Modifier.widthIn(min = 60.dp, max = 150.dp),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }

}
