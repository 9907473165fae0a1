/*
 * Draws a header block for a lazy list item: a bold title, then an invite line that shows how many
 * members were passed in. Only the size of the member list is read, so an empty list shows "0" and
 * the entries themselves are never looked at. Spacers of 4dp sit after the title and after the
 * invite line.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.R
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import libx.uikit.text.HighlightText

@Composable
fun LazyItemScope.PkMemberCountHeader(
    members: List<AudioUserInfoBinding>,
) {
    // The 16dp horizontal padding comes before fillMaxWidth, so the content spans the full width
    // minus 16dp on each side.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // The title text and color come from numeric resource IDs, not named R references.
        Text(
            text = stringResource(2131953089),
            color = colorResource(2131100434),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Both the highlighted and the normal style are 14sp, so the count stands out only by
        // color and weight.
        Spacer(modifier = Modifier.height(4.dp))

        // The member count is highlighted inside the formatted text
        HighlightText(
            R.string.invite,
            ranges = listOf(
                members.size.toString() to TextStyle(
                    color = Color(0xFFB1FB5C),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            ),
            normalStyle = TextStyle(
                color = colorResource(R.color.color_d),
                fontSize = 14.sp,
            )
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
}
