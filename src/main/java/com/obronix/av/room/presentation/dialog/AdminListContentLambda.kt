/*
 * Renders the admin list dialog body as a composable function object: on each composition it reads
 * the admin list and both selection states, builds or reuses two helper callbacks, and passes them
 * with the dismiss and confirm handlers to RoomMemberDialogs.UserList.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import kotlinx.coroutines.internal.c_2

// 房间管理员列表弹窗内容
class AdminListContentLambda(
    private val selectedIndex: MutableState<Int>,
    private val selectedCount: MutableState<Int>,
    private val roomViewModel: RoomViewModel,
    private val onDismiss: () -> Unit,
    private val scope: c_2,
    private val userViewModel: UserViewModel,
    private val onConfirm: () -> Unit,
    private val adminListResult: MutableState<QueryAdminListRspBinding>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the MutableState values during composition subscribes this body to them, so a
        // new admin list or a selection change causes recomposition.
        val adminListList = adminListResult.value.adminListList
        val currentIndex = selectedIndex.value
        val currentCount = selectedCount.value
        // Keyed remember rebuilds each helper only when one of its inputs changes, so ordinary
        // recompositions reuse the same instances.
        val onlineToggleAction = remember(roomViewModel) { RoomOnlineToggleAction(roomViewModel, 0) }
        val dialogCallback = remember(scope, userViewModel, roomViewModel) {
            DialogCallback(scope, 0, userViewModel, roomViewModel)
        }
        RoomMemberDialogs.UserList(adminListList, currentIndex, currentCount, onlineToggleAction, onDismiss, dialogCallback, onConfirm)
    }
}
