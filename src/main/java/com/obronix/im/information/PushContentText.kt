/*
 * Shows a push notice's content as medium-weight 14sp dark text with 16dp side padding. When the
 * content is empty it draws nothing at all, so no blank padded row is left behind.
 */
package com.obronix.im.information

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.im.R
import com.obronix.im.im.model.CommonPushNotifyBinding

@Composable
fun PushContentText(item: CommonPushNotifyBinding) {
    val content = item.content
    if (content.isNotEmpty()) {
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ), text = content, color = colorResource(
                id = R.color.color_333333
            ), fontSize = 14.sp, fontWeight = FontWeight.Medium
        )
    }
}
