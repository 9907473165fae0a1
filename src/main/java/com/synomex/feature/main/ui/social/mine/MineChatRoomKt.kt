/*
 * Shows the chat-room card on the mine screen. ChatRoomEntry reads the room state from a
 * ChatRoomViewModel and draws the room through ChatRoomItemView. When the state has no profile it
 * falls back to MineEmptyState, and a tap there goes to the view model's create-room action. Each
 * resume of the host lifecycle calls vm.onResume(); pausing undoes nothing, so EmptyDisposeResult
 * is returned. MineEmptyState is a stateless layout that lays a text-and-icon row over a stretched
 * background image.
 */
package com.synomex.feature.main.ui.social.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.onClick
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.widgets.ChatRoomItemView

/**
 * The caller's modifier is used by both branches, so the empty card and the room card take the
 * same slot and size.
 */
@Composable
fun ChatRoomEntry(modifier: Modifier) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so every recomposition
    // under that owner gets the same ChatRoomViewModel.
    val vm = viewModel<ChatRoomViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and state keeps its last value until
    // collection resumes.
    val state by vm.roomState.collectAsStateWithLifecycle()

    // The Unit key keeps recomposition from restarting the effect. The block runs on every
    // ON_RESUME, so vm.onResume() fires each time the screen comes back, not only the first time.
    LifecycleResumeEffect(Unit) {
        vm.onResume()
        EmptyDisposeResult()
    }

    // A null profile selects the empty card, and any non-null profile renders the full room item.
    if (state.profile == null) {
        MineEmptyState(modifier = modifier.onClick(vm::onCreateRoomAction))
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The whole state object is passed as the item, and the source value tags this entry
            // point for ChatRoomItemView.
            ChatRoomItemView(item = state, source = LiveChatroomEnterSource.MineQuickly)
        }
    }
}

@Composable
fun MineEmptyState(modifier: Modifier) {
    // Center alignment places the row over the middle of the image, and the 72dp-high row fits
    // inside the 96dp image height.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the placeholder to the full width and a 96dp height without keeping
        // its aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_mine_empty_chat_room_placeholder),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // left icon
            Image(
                painter = painterResource(R.drawable.ic_default_room_avatar),
                contentDescription = "",
                modifier = Modifier.size(72.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column the width left after the padding, the icons and the
            // spacers. For example, on a 360dp card: 360 - 12 - 16 - 72 - 8 - 8 - 36 = 208dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.create_your_chat_room),
                    color = colorResource(R.color.stroke_tertiary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The 8dp gap separates the 16sp title from the 12sp subtitle below it.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.chat_with_friends_anywhere),
                    color = colorResource(R.color.txt_secondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            // This spacer matches the one after the left icon, so the text column has 8dp on each
            // side.
            Spacer(Modifier.width(8.dp))
            // right icon
            Image(
                painter = painterResource(R.drawable.ic_mine_empty_chat_room_entry),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
        }
    }
}
