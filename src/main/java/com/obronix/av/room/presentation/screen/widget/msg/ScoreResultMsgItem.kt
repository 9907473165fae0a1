package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.broadcast.MicCounterUserBinding

/**
 * The mic counter's result in the chat (its end push, MicCounterEndTopNty): the ranked users, one line each
 * with the rank, the nickname and the score, on the notice bubble.
 */
@Composable
fun ScoreResultMsgItem(scoreList: List<MicCounterUserBinding>) {
    Column(modifier = BubbleStyle.BubbleModifier) {
        Text(stringResource(R.string.relish_score), color = Color(0xFFFFF388), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        scoreList.forEachIndexed { index, user ->
            val rank = user.rank.ifEmpty { (index + 1).toString() }
            Text("$rank  ${user.nickname}  ${user.score.toInt()}", color = Color.White, fontSize = 14.sp)
        }
    }
}
