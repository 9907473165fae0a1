/*
 * Renders a PK round's end and settlement notices as chat bubbles. PKEndMessage and
 * PKSettleMessage each turn a broadcast binding into a localized string. Both then hand that
 * string to PKMessageText, which applies the shared bubble modifier, color and 14sp size.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.priletec.PKEndReason
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.galdeto.PKWinnerTypeBinding

@Composable
fun PKEndMessage(modifier: Modifier = Modifier, msg: PKEndNtyBinding) {
    // The raw reason goes through PKEndReason.fromValue first, so the when covers every enum case.
    // Unknown, timeout and normal endings produce no wording.
    val text = when(PKEndReason.fromValue(msg.reason)){
        PKEndReason.UNKNOWN,
        PKEndReason.TIMEOUT,
        PKEndReason.NORMAL -> ""

        PKEndReason.SELF_QUIT -> stringResource(R.string.you_quit)
        PKEndReason.SELF_ESCAPE -> stringResource(R.string.you_escape)
        PKEndReason.OPPONENT_QUIT -> stringResource(R.string.partner_quit)
        PKEndReason.OPPONENT_ESCAPE -> stringResource(R.string.partner_escape)
    }

   PKMessageText(text)
}

@Composable
fun PKSettleMessage(modifier: Modifier = Modifier, msg: PKSettleNtyBinding) {
    // Any winner value other than win or lose, including unrecognized ones, falls back to the draw
    // text.
    val text = when(msg.winnerValue){
        PKWinnerTypeBinding.PK_WINNER_TYPE_WIN -> stringResource(R.string.you_win)
        PKWinnerTypeBinding.PK_WINNER_TYPE_LOSE -> stringResource(R.string.you_lose)
        PKWinnerTypeBinding.PK_WINNER_TYPE_DRAW -> stringResource(R.string.draw)
        else -> stringResource(R.string.draw)
    }

    PKMessageText(text)
}

@Composable
fun PKMessageText(text: String) {
    Text(
        text = text,
        modifier = BubbleStyle.BubbleModifier,
        color = colorResource(R.color.color_f3e3b3),
        fontSize = 14.sp,
    )
}
