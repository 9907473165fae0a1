/*
 * Composable tip content with an arrow image and a bubble that holds an info icon and the text,
 * laid out through the given ConstraintLayoutScope. Each run writes the content tracker, marks the
 * composition source as Content while it is still Unknown, creates two references and constrains
 * the bubble to the arrow. After composition a SideEffect builds a RawConstraintSet. It sends that
 * set on the channel once start and end both hold a value, and otherwise stores it in both.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.synomex.base.ext.bubbleBackground
import com.synomex.base.widget.compose.ResourceImage
import kotlinx.coroutines.channels.Channel

class CreateChatRoomTipContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced; any other value already set is kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.d()
        // ref0 places the arrow with DefaultConstrainBlock, and ref places the bubble relative to
        // ref0.
        val (ref, ref0) = scope.createRefs()
        Box(
            modifier = with(scope) { Modifier.constrainAs(ref0, DefaultConstrainBlock) },
            contentAlignment = Alignment.b,
            propagateMinConstraints = false
        ) {
           ResourceImage(
               resId = R.drawable.icon_create_chat_room_arrow,
               modifier = Modifier
                   .align(Alignment.d)
                   .padding(end = 10.dp)
           )
        }
        Box(
            modifier = with(scope) {
                // The block is remembered with ref0 as its key, so recomposition reuses the same
                // instance until that reference changes.
                Modifier.constrainAs(
                    ref,
                    remember(ref0) { ReferenceConstrainBlock(ref0) }
                )
            }
                .bubbleBackground()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.b,
            propagateMinConstraints = false
        ) {
            // The row holds a 24dp icon, a 4dp gap and then the text, so the text starts 28dp from
            // the row's start.
            Row(verticalAlignment = Alignment.l) {
                Image(
                    painter = painterResource(id = R.drawable.icon_info),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = text,
                    color = Color(0xFF1B1317),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // Runs after every successful composition of this content.
        SideEffect {
            val newConstraintSet = RawConstraintSet(scope.a.K_3())
            if (start.value != null && end.value != null) {
                channel.i(newConstraintSet)
            } else {
                start.value = newConstraintSet
                // Both now hold the same non-null set, so later runs take the channel branch while
                // both stay non-null.
                end.value = start.value
            }
        }
    }
}
