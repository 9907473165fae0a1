/*
 * Renders a gift's count, followed by a multiplication sign, as a vertically centred pink label
 * inside a FlowRow.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import kotlin.jvm.functions.Function3

/**
 * Wraps the broadcast binding as a composable lambda that takes the FlowRow scope, Composer and
 * changed flags.
 */
class GiftCountText(
    private val binding: SendGiftNtyBinding
) : Function3<FlowRowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: FlowRowScope, composer: Composer?, changed: Int) {
        // A count of 3 renders as "3×". The scope is entered only so that the align modifier is
        // available.
        Text(
            text = "${binding.count}×",
            modifier = with(scope) { Modifier.align(alignment = Alignment.CenterVertically) },
            color = Color(0xFFFF50C4),
            fontSize = 14.sp,
            lineHeight = 16.sp
        )
    }
}
