/*
 * Lays out one row for the entrance banner: the wealth level badge, the nickname, then a suffix
 * string, all centred vertically and separated by fixed spacers. The class only holds the two
 * values, and Content must be called from composition to draw them.
 */
package com.synomex.base.decoration

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.LevelBadge

/**
 * 进场气泡内的昵称行：等级徽章、昵称与后缀文案
 */
class NicknameRowContent (val wealthLevel: Int, val nickname: String) {
    @Composable
    fun Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LevelBadge(level = wealthLevel)
            Spacer(modifier = Modifier.width(4.dp))
            // The nickname is capped at 84.dp and one ellipsized line, so a long name is cut off
            // rather than widening the row and crowding out the suffix.
            AndroidTextView(
                modifier = Modifier.widthIn(max = 84.dp),
                text = nickname,
                color = colorResource(R.color.color_text_white),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(1.dp))
            // The suffix comes from a formatted string resource with its single argument left
            // blank. It is drawn with Material3 Text in plain white rather than the colour
            // resource used for the nickname.
            val content = stringResource(R.string.str_send_the_follow, "")
            Text(
                text = content,
                color = Color.White,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}
