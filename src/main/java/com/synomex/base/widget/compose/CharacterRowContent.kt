package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A Composable class used to lay out character items in a row.
 *
 * @property horizontalArrangement Arrangement strategy for horizontal positioning of children.
 * @property textState State containing the text to display.
 * @property charCount The number of characters to display.
 * @property charContent Composable content function to display a single character.
 */
class CharacterRowContent(
    private val horizontalArrangement: Arrangement.Horizontal,
    private val textState: MutableState<String>,
    private val charCount: Int,
    private val charContent: @Composable (String) -> Unit
)
{
    /**
     * Composable function to draw a line of characters.
     *
     * @param hideIme Composable lambda supplied by the caller; it is not used here.
     */
    @Composable
    operator fun invoke(hideIme: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            // Reading textState.value inside the Row makes this composition depend on the state,
            // so each text change recomposes the row.
            val textCount = textState.value.length
            val text = textState.value
            // Display a character or a blank item for each position.
            for (i in 0 until charCount) {
                // Always emits exactly charCount slots: extra text is dropped and short text is
                // padded with blanks, e.g. "ab" with charCount 4 gives "a", "b", "", "".
                if (i < textCount) {
                    // text[i] is one UTF-16 char, so a character outside the BMP fills two slots.
                    charContent(text[i].toString())
                } else {
                    charContent("")
                }
            }
        }
    }
}
