/*
 * Draws one row of the follower list by reading the paged user at an index and passing it to
 * ManagerAddItemView. The add action runs the suspend addManagerClick in the given coroutine
 * scope. Only a successful RoomEvent updates the row's local admin state.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import result.RoomEvent

class FollowPagerItemContent(
    private val followerListLazyPagingItems: Ref.ObjectRef<LazyPagingItems<AudioUserInfoBinding>>,
    private val scope: CoroutineScope,
    private val addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The ref's element is read on each composition, so the LazyPagingItems held there at that
        // moment is the one indexed.
        val item = followerListLazyPagingItems.element[index]
        if (item != null) {
            // Seeded once from isAdmin(); later changes to the item do not reset it.
            val isAdmin = remember { mutableStateOf(item.isAdmin()) }
            ManagerAddItemView(
                userInfo = item,
                isAddManager = isAdmin.value,
                addManagerClick = {
                    scope.launch {
                        val result = addManagerClick.invoke(item)
                        // A failed result leaves isAdmin unchanged, so the add button stays in its
                        // prior state.
                        if (result.isSuccess()) {
                            isAdmin.value = true
                        }
                    }
                },
            )
        }
    }

}
