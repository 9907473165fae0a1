/*
 * Renders a scrollable table of video-quality rows. VideoQualityInfoScreen collects
 * RoomViewModel.audioFlagFlow as state and passes it to VideoScreenCallback, which serves as the
 * LazyColumn content, while MessageItem lays out one VideoQualityTableRow. Each row's FontLevel
 * picks its text style through textLevel. Title rows show only their name across the full width;
 * other rows split name and value 2:3 and are followed by a faint divider. A nested-scroll
 * connection built on the list's own LazyListState ties outer scrolling to the list.
 */
package com.obronix.av.room.presentation.screen.widget

import app.tracking.VideoScreenCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.FontLevel
import com.obronix.av.room.model.VideoQualityTableRow
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.ext.LazyListNestedScrollConnection

/**
 * 消息列表项组件
 */
@Composable
fun MessageItem(
    message: VideoQualityTableRow,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    ) {
        // The same FontLevel styles every text in the row, whether it is a title or not.
        val fontLevel = message.fontLevel
        if (message.isTitle) {

            Text(
                text = message.name,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.e,
                style = fontLevel.textLevel(),
            )
        } else {
            // The name takes 2 of 5 weight shares and the value takes 3. On a 300dp row the name
            // gets 120dp, which includes its 8dp end padding, and the value gets 180dp.
            Text(
                text = message.name,
                modifier = Modifier
                    .weight(2f)
                    .padding(end = 8.dp),
                fontWeight = FontWeight.k,
                style = fontLevel.textLevel(),
            )
            Text(
                text = message.value,
                modifier = Modifier
                    .weight(3f),
                style = fontLevel.textLevel(),
            )
        }
    }
    // The divider is placed after the Row, not inside it, so it spans the whole width. Title rows
    // get no divider.
    if (!message.isTitle) {
        HorizontalDivider(color = Color.c.copy(alpha = 0.3f))
    }
}

/**
 * Sizes step down by 2sp per level, from H1 at 20sp to Normal at 12sp. The when has no else
 * branch, so any new FontLevel needs its own branch here before this compiles.
 */
fun FontLevel.textLevel(): TextStyle = when (this) {
    FontLevel.H1 -> TextStyle(fontSize = 20.sp, fontWeight = FontWeight.n)
    FontLevel.H2 -> TextStyle(fontSize = 18.sp, fontWeight = FontWeight.m)
    FontLevel.H3 -> TextStyle(fontSize = 16.sp, fontWeight = FontWeight.l)
    FontLevel.H4 -> TextStyle(fontSize = 14.sp, fontWeight = FontWeight.k)
    FontLevel.Normal -> TextStyle(fontSize = 12.sp, fontWeight = FontWeight.j)
}

@Composable
fun VideoQualityInfoScreen(
    modifier: Modifier,
    roomViewModel: RoomViewModel
) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED.
    val messages =
        roomViewModel.audioFlagFlow.collectAsStateWithLifecycle()
    val lazyListState = rememberLazyListState()
    // Remembered without keys, so it stays paired with the lazyListState remembered just above.
    val nestedScrollConnection = remember {
        LazyListNestedScrollConnection(lazyListState)
    }
    LaunchedEffect(messages.value) {
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.e.copy(alpha = 0.8f), shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .c()
            .b()
            .nestedScroll(nestedScrollConnection),
        state = lazyListState,
        content = remember(messages) { VideoScreenCallback(messages, 1) }
    )
}
