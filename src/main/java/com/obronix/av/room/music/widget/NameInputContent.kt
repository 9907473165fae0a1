/*
 * Renders a new-playlist name form with a title, a single-line text field seeded from initialText,
 * and two equal-width buttons. The typed text lives in one remembered MutableState. The field
 * receives that state directly, and the confirm button reads its value at click time. The outlined
 * button only calls step1. The gradient button is enabled only while the text is non-empty, and it
 * passes the current text to onConfirm and then calls step1.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ButtonComposables
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.InputField

@Composable
fun NameInputContent(
    initialText: String,
    onConfirm: (String) -> Unit,
    step1: () -> Unit
) {
    // Remembered without a key, so a different initialText passed after the first composition does
    // not reset what is shown.
    val inputText = remember { androidx.compose.runtime.mutableStateOf(initialText) }

    // The first padding is applied before the background, so the dark card is inset 40 dp (20 dp ×
    // 2) from each side; the 24 dp padding after it spaces the content inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp * 2)
            .background(
                ColorTokens.color,
                RoundedCornerShape(16.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.Playlist_NewPlaylist),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The field gets the MutableState holder itself rather than its String, and its own
        // onValueChange does nothing; input is capped at one line and 100 characters.
        InputField(
            maxLines = 1,
            modifier = Modifier
                .height(40.dp)
                .background(
                    Color.White.copy(alpha = 0.05f),
                    RoundedCornerShape(50)
                )
                .padding(horizontal = 16.dp),
            value = inputText,
            onValueChange = remember {
                {}
            },
            placeholder = "",
            singleLine = true,
            autoFocus = false,
            maxLength = 100
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Both buttons take weight 1f, so they split the row width left after the 16 dp spacer
            // equally.
            ButtonComposables.OutlineTag(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.C1007),
                height = 40.dp,
                onClick = remember(step1) {
                    // The click object is remembered keyed on step1, so a new object is made only
                    // when step1 changes.
                    object : Function0<Unit> {
                        override fun invoke() {
                            step1()
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Enabled whenever at least one character is present, so a name made only of spaces
            // still enables confirm.
            ButtonComposables.GradientTag(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.s6405),
                enabled = inputText.value.length > 0,
                height = 40.dp,
                onClick = remember(onConfirm, step1) {
                    // Reads inputText.value inside invoke rather than when the object is created,
                    // so the text confirmed is the one present at the click, even though the
                    // object is remembered across recompositions.
                    object : Function0<Unit> {
                        override fun invoke() {
                            // onConfirm runs before step1, so the caller receives the name before
                            // the follow-up action.
                            onConfirm(inputText.value)
                            step1()
                        }
                    }
                }
            )
        }
    }
}
