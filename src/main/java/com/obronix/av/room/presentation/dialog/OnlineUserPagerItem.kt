/*
 * Draws one row of the paged online-user list with an add-manager action, and marks the row as
 * admin once that action's returned event reports success.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import event.RoomEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.OnlineUserPagerItem(
    index: Int,
    roomOnlinePaging: LazyPagingItems<AudioUserInfoBinding>,
    roomInfo: State<RoomProfileBinding>,
    scope: CoroutineScope,
    addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent
) {
    // Nothing is drawn when this yields null for the index.
    roomOnlinePaging.f(index)?.let { user ->
        val adminRole = remember {
            // Starts from the user's admin status and is only ever set to true below.
            mutableStateOf(user.isAdmin)
        }
        // The room host gets no row.
        if (roomInfo.value.hostUid != user.uid) {
            // 用户信息
            ManagerAddItemView(
                user = user,
                adminRole = adminRole.value
            ) {
                scope.launch {
                    // A failed event leaves the flag untouched, while a successful one marks the
                    // row as admin.
                    addManagerClick.invoke(user).takeIf {
                        it.isSuccess()
                    }?.let {
                        adminRole.value = true
                    }
                }
            }
        }
    }

}
