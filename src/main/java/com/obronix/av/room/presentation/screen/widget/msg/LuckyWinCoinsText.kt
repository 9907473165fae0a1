/*
 * Shows the coins a lucky gift won, in bold amber, inside a FlowRow.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.utils.NumberFormatUtils
import kotlin.jvm.functions.Function3

/**
 * This class implements the same FlowRow content shape as GiftCountText, so both can be placed in
 * a message's flow layout.
 */
class LuckyWinCoinsText(
    private val binding: SendGiftNtyBinding
) : Function3<FlowRowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: FlowRowScope, composer: Composer?, changed: Int) {
        // The spacer is emitted as its own flow child. It adds a 2dp gap before the number, but it
        // is not aligned with the number.
        Spacer(modifier = Modifier.width(2.dp))
        // The raw coin amount passes through NumberFormatUtils.formatCount before display. The
        // text is centred vertically against the other flow items.
        Text(
            text = NumberFormatUtils.formatCount(binding.luckyWinCoins),
            modifier = with(scope) { Modifier.align(alignment = Alignment.CenterVertically) },
            color = Color(0xFFFFBF00),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
    }
}
