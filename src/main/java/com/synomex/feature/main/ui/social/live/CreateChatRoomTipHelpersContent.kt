/*
 * Composable tip content that builds the same arrow and bubble layout as CreateChatRoomTipContent
 * inside the given ConstraintLayoutScope. It neither touches a composition source nor publishes a
 * constraint set. Each run writes the content tracker and creates two references. It constrains
 * the arrow with DefaultConstrainBlock and the bubble relative to the arrow, then fills the bubble
 * with an info icon and the text.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.synomex.base.ext.bubbleBackground
import com.synomex.base.widget.compose.ResourceImage

class CreateChatRoomTipHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        scope.d()
        // The first reference goes to the bubble and the second, ref0, to the arrow that the
        // bubble is constrained against.
        val (ref, ref0) = scope.createRefs()
        Box(
            modifier = with(scope) { Modifier.constrainAs(ref0, DefaultConstrainBlock) },
            contentAlignment = Alignment.b,
            propagateMinConstraints = false
        ) {
           // The end padding keeps the arrow 10dp clear of the box's end edge.
           ResourceImage(
               resId = R.drawable.icon_create_chat_room_arrow,
               modifier = Modifier
                   .align(Alignment.d)
                   .padding(end = 10.dp)
           )
        }
        // Padding comes after bubbleBackground in the chain, so it insets the row inside the
        // bubble. With 8dp sides, a 24dp icon and a 4dp gap, the text begins 36dp from the
        // bubble's start.
        Box(
            modifier = with(scope) {
                // The block is remembered with ref0 as its key, so it is rebuilt only when the
                // arrow reference changes.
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
    }
}
