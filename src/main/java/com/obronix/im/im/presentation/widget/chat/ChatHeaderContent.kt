/*
 * Picks the header body from an integer state. State 0 shows a reply preview driven by the chat
 * view model. Any other state shows the second item of a list as 12 sp medium-weight text.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.obronix.im.im.presentation.viewmodel.ChatViewModel

@Composable
fun ChatHeaderContent(state: Int, slotContent: Any) {
    return when (state) {
        0 -> {
            // When state is 0, slotContent must be a ChatViewModel; any other type throws
            // ClassCastException.
            slotContent as ChatViewModel
            ReplyPreview(viewModel = slotContent)
        }

        else -> {
            // Otherwise slotContent must be a List whose index 1 holds a String; a shorter list
            // throws IndexOutOfBoundsException.
            slotContent as List<*>

            Text(
                text = slotContent[1] as String, color = colorResource(
                    id = R.color.c_eeeeee_cc
                ), fontSize = 12.sp, fontWeight = FontWeight(weight = 500)
            )
        }
    }

}
