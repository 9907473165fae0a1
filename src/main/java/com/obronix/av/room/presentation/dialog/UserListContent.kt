/*
 * Collects the view model's blockedPages paging flow into lazy paging items and hands them to
 * RoomUserListPanel.UserList. User taps go through a handler that is remembered per onUserClick
 * and forwards each tapped user unchanged.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

@Composable
fun UserListContent(
    viewModel: UserViewModel,
    onUserClick: (AudioUserInfoBinding) -> Unit
) {
    val data = viewModel.blockedPages.collectAsLazyPagingItems()
    val handleUserClick = remember(onUserClick) { UserInfoClickHandler(onUserClick, 0) }
    RoomUserListPanel.UserList(rows = data, onUserClick = handleUserClick)
}
