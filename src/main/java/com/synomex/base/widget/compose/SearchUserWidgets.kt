package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.user.UserInfoBinding

/*
 * Widgets the user search's screen calls that no file holds, written from their calls.
 */

/** The full-page loading layer; [text] (the search passes none) is shown under the spinner. */
@Composable
fun LoadingView(text: String?) {
    LoadingWidget()
    if (!text.isNullOrEmpty()) Text(text = text, color = Color.White, fontSize = 12.sp)
}

/** One line of text, cut with an ellipsis. */
@Composable
fun OneLineText(text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * A user's label row under the name. The call passes nine flags whose meanings no file gives
 * (the search passes null, nine flags and null); this draws the one label the user's data holds
 * for every user: the country code, as a small pill.
 */
@Composable
fun UserLabels(
    user: UserInfoBinding,
    modifier: Modifier?,
    flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, flag5: Boolean,
    flag6: Boolean, flag7: Boolean, flag8: Boolean, flag9: Boolean,
    extra: Any?,
) {
    Row(modifier ?: Modifier) {
        if (user.country.isNotEmpty()) {
            Text(
                text = user.country,
                modifier = Modifier
                    .background(Color(0x33FFFFFF), RoundedCornerShape(7.dp))
                    .padding(horizontal = 6.dp),
                color = Color(0xE5FFFFFF),
                fontSize = 10.sp,
            )
        }
    }
}
