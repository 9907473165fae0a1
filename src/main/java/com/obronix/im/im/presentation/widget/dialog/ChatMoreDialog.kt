/*
 * Builds the bottom sheet of chat actions from the view model's current state. The sheet
 * re-renders whenever that state emits. Each option's row and click handling come from
 * ChatMoreOptionsContent.
 */
package com.obronix.im.im.presentation.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.im.R
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

@Composable
fun ChatMoreDialog(modifier: Modifier, viewModel: ChatViewModel) {
    // Collected with lifecycle awareness, so updates arrive only while the screen is at least
    // started, and every new state rebuilds the option list.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    val isOtherFollower = uiState.isFollowOther
    val isBlockUser = uiState.isBlockUser
    // Report and Cancel are always present, Unfollow appears only when following, and exactly one
    // of Block or Unblock appears; for example, following and not blocked gives Report, UnFollow,
    // Block, Cancel.
    val mutableList = buildList<ChatMoreOption> {
        if (true) {
            add(element = ChatMoreOption.ReportOther)
        }
        if (isOtherFollower) {
            add(element = ChatMoreOption.UnFollowOther)
        }
        if (isBlockUser) {
            add(element = ChatMoreOption.UnBlockOtherBtn)
        } else {
            add(element = ChatMoreOption.BlockOtherBtn)
        }
        add(element = ChatMoreOption.CancelBtn)
    }
    // Sorting by id fixes the display order whatever order the items were added in; ids 1 to 4 run
    // top to bottom.
    val options: List<ChatMoreOption> = mutableList
        .sortedWith(SortKeyComparator<ChatMoreOption>())
    val context = LocalContext.current
    // The clip comes before the background so the white fill takes the rounded top corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = colorResource(R.color.color_white1), RectangleShape),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The content lambda is a ChatMoreOptionsContent instance, which emits one clickable row
        // per option.
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = 8.dp, bottom = 0.dp),
            content = ChatMoreOptionsContent(options, context, viewModel)
        )
    }
}
