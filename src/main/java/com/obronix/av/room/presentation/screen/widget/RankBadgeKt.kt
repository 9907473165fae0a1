/*
 * Shows a rank as a small capsule badge made of a rank icon, a "No." label and a trailing arrow.
 * The overload backed by the view models collects the rank from roomViewModel and delegates to the
 * stateless overload. The stateless overload only draws the value and forwards taps, which open a
 * room dialog through RoomDialogAction.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.dialog.screen.widget.RoomDialogAction
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.ext.rtlMirrored
import com.synomex.base.widget.compose.LtrText
import app.viewmodels.RoomViewModels

@Composable
fun RankBadge(modifier: Modifier, viewModels: RoomViewModels) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // badge keeps its last rank until updates resume.
    val viewState by viewModels.roomViewModel.rank.collectAsStateWithLifecycle()
    // The context is captured during composition so that the click lambda can build the dialog
    // action later.
    val context = LocalContext.current
 RankBadge(
        modifier = modifier,
        rank = viewState,
        onClick = { RoomDialogAction(context, 1).invoke() }
    )
}

@Composable
fun RankBadge(
    modifier: Modifier,
    rank: Int,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) is a percentage, so with the fixed 24 dp height both ends are fully
    // round.
    Row(
        modifier = modifier
            .height(24.dp)
            .background(Color(0x0FFFFFFF), RoundedCornerShape(50))
            .padding(horizontal = 8.dp)
            .debouncedClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and label form one inner row, and the Start arrangement places the arrow
        // directly after it with no added gap.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_global_high_rank),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
            // Negative ranks pass the check and are printed as they are, so -3 gives "No.-3",
            // while 51 gives "No.50+".
            Spacer(modifier = Modifier.width(4.dp))
            // Unranked (0) and ranks above 50 are shown as "50+"
            LtrText(
                text = "No." + if (rank <= 50 && rank != 0) rank.toString() else "50+",
                color = Color(0xCCFFFFFF),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp
            )

        }

        Image(
            painter = painterResource(R.drawable.ic_my_rank_right),
            contentDescription = "",
            modifier = Modifier
                .size(12.dp)
                .rtlMirrored()
        )

    }
}
