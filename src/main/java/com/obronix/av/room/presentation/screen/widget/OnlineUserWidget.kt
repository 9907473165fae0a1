/*
 * Draws a rounded, translucent bar with a horizontally scrollable strip of user avatars on the
 * left and a rank icon with an online count on the right. OnlineUserBar builds the bar and hands
 * the user list and per-user callback to UserHeads, which lays out one clickable avatar per user.
 * A tap on an avatar calls onClickUser with that user, while the bar itself calls onClick.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.presentation.screen.scrimColor
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.clickableNoEffect
import com.synomex.base.perf.PerfCompositionLocals
import com.synomex.base.widget.compose.AvatarWidget

@Composable
fun OnlineUserBar(
    list: MsgUserList,
    onlineUserCount: Int,
    onClick: () -> Unit,
    onClickUser: (AudioUserInfoBinding) -> Unit
) {
    // Modifier order matters: the first 12dp padding sits outside the background and border, so it
    // acts as an outer margin, and the later start/end padding insets the content inside the pill.
    // A 32dp corner radius on a 32dp-high bar gives fully rounded ends.
    Row(
        PerfCompositionLocals.withPerfTag(Modifier, "OnlineUserLy")
            .padding(horizontal = 12.dp)
            .background(
                scrimColor, RoundedCornerShape(32.dp)
            )
            .border(
                1.dp,
                Color.White.copy(0.08f),
                RoundedCornerShape(32.dp)
            )
            .fillMaxWidth(1f)
            .height(32.dp)
            .padding(start = 8.dp, end = 16.dp)
            .clickableNoEffect { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the avatar strip only the width left after the spacer and count group
        // are measured, so a long user list scrolls inside the strip instead of pushing the count
        // out of the bar.
        UserHeads(Modifier.weight(1f), list.userList, onClickUser)
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            Modifier
                .onGloballyPositioned { }
                .height(32.dp)
                .background(Color.Transparent, CircleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rank),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )

            // Counts below 1000 are shown exactly, so 999 prints "999"; 1000 and above collapse to
            // "999+", so 1500 also shows "999+".
            val displayCount = if (onlineUserCount < 1000) {
                onlineUserCount.toString()
            } else {
                "999+"
            }
            Text(
                text = displayCount,
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun UserHeads(
    modifier: Modifier,
    users: List<AudioUserInfoBinding>,
    onClickUser: (AudioUserInfoBinding) -> Unit
) {
    // The remembered list state keeps the scroll position across recompositions, and the 2dp
    // horizontal content padding keeps the first and last avatars off the strip edges.
    LazyRow(
        modifier,
        rememberLazyListState(),
        PaddingValues(horizontal = 2.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.Start
    ) {
        // No key is given, so items are tracked by position in the list; each 24dp avatar fits
        // within the 32dp bar height.
        itemsIndexed(users) { _, user ->
            AvatarWidget(
                user,
                Modifier.clickableNoEffect { onClickUser(user) },
                24.dp
            )
            // The spacer is part of each item, so 4dp also follows the last avatar.
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
