/*
 * Holds two small composables for the play list screen. The first is an animated dialog layer
 * shown while checked is true. The second is a centered, clickable text row for one operation that
 * reports the selected operation back through its callback.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.synomex.base.widget.compose.AnimatedDialogLayer

@Preview
@Composable
fun DisplayMode(checked: Boolean, onToggle: (Boolean) -> Unit,onDismiss:()->Unit) {

    // The layer's visibility follows checked, and a dismissal calls onDismiss.
    AnimatedDialogLayer(
        isShow = checked,
        onDismiss=onDismiss
    ) {

    }
}



@Composable
fun OperationItem(
    operation: AudioMusicPlayListActivity.Operation,
    onOperationSelected: (operation: AudioMusicPlayListActivity.Operation) -> Unit
) {
    // clickable comes before the 44 dp height and fillMaxWidth, so the whole full-width row
    // responds to taps. wrapContentHeight then centers the text vertically within that height.
    Text(
        text = operation.desc,
        modifier = Modifier
            .clickable(
                onClick = {
                    onOperationSelected(operation)
                }
            )
            .height(44.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.White.copy(alpha = 0.9f),
        style = TextStyle(
            fontSize = 15.sp
        ),
        textAlign = TextAlign.Center,
    )
}
