/*
 * Builds the in-room user sheet: a header, then a fixed-height area that shows either an
 * empty-state illustration or a paged list of user rows. RoomUserCard wraps the list content in an
 * animated dialog layer. UserListItemContent draws each row: it resolves the paged item at its
 * index and routes its click through DialogClickAction kind 0 to the caller's callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.UserRow

// 房间用户列表浮层面板逻辑
object RoomUserListLayers {

    // 用户列表内容区：标题 + 用户列表 + 空态插图
    @Composable
    fun UserList(
        items: LazyPagingItems<ObservableAudioUserInfo>,
        onUserClick: (AudioUserInfoBinding) -> Unit,
    ) {
        // clip comes before background so the fill takes the rounded top corners.
        // navigationBarsPadding after the top padding keeps the content clear of the system
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(ColorTokens.color, RectangleShape)
                .padding(top = 20.dp)
                .navigationBarsPadding()
        ) {
            Text(
                text = stringResource(R.string.in_the_room),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 16.sp,
                color = Color.White.copy(alpha = 0.9f),
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(20.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(360.dp),
            ) {
                // The empty state shows whenever itemCount is 0. For LazyPagingItems, that also
                // covers the time before the first page arrives.
                if (items.itemCount == 0) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            modifier = Modifier,
                            painter = painterResource(id = R.drawable.room_topline_toast_ic),
                            contentDescription = "",
                        )
                        Text(
                            text = stringResource(R.string.debug_log_empty_state),
                            modifier = Modifier.widthIn(max = 295.dp),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                        )
                    }
                } else {
                    // The list state is remembered only inside this branch, so the scroll position
                    // resets when the list empties and is recreated.
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier.height(360.dp),
                        state = listState,
                    ) {
                        // Creates one item per index up to itemCount and delegates rendering to
                        // UserListItemContent, which reads each item lazily.
                        items(
                            count = items.itemCount,
                            itemContent = UserListItemContent(onUserClick, items)
                        )
                    }
                }
            }
        }
    }

    // 在房用户浮层
    @Composable
    fun RoomUserCard(
        userViewModel: UserViewModel,
        visible: Boolean,
        onClickUser: (AudioUserInfoBinding) -> Unit,
        onDismiss: (() -> Unit)?,
    ) {
        // The caller controls visibility and dismissal. The host slot renders UserListContent with
        // the same view model and click callback.
        AnimatedDialogLayer(
            visible = visible,
            onDismiss = onDismiss,
            host = {
                UserListContent(userViewModel, onClickUser)
            },
        )
    }

    // 用户列表项合成 Composable，渲染可点击的 UserRow
    class UserListItemContent(
        private val onUserClick: (AudioUserInfoBinding) -> Unit,
        private val items: LazyPagingItems<ObservableAudioUserInfo>,
    ) : @Composable LazyItemScope.(Int) -> Unit {
        /**
         * Indexing LazyPagingItems returns null for a placeholder and also tells paging that this
         * index was accessed, which can trigger loading more. Null rows render nothing.
         */
        @Composable
        override fun invoke(
            lazyItemScope: LazyItemScope,
            index: Int,
        ) {
            val info = items[index] ?: return
            // The microphone and new-user badges are hidden. The click handler is remembered per
            // callback and item, so recompositions reuse it.
            UserRow(
                user = info.user,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp),
                showNewUser = false,
                showMic = false,
                onClick = remember(onUserClick, info) { DialogClickAction(0, onUserClick, info) },
            )
        }
    }
}
