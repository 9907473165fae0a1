/*
 * Renders one row of the fans list inside a lazy list, looking up the paged user at the given
 * index and showing it with ManagerAddItemView. Tapping add launches the suspend addManagerClick
 * in the supplied scope. A successful RoomEvent flips the row's remembered admin flag, and that
 * recomposes the view as an admin.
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

class FansPagerItemContent(
    private val fansListLazyPagingItems: Ref.ObjectRef<LazyPagingItems<AudioUserInfoBinding>>,
    private val scope: CoroutineScope,
    private val addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Indexing LazyPagingItems reads the ref's current element; a null result is an unloaded
        // placeholder, so nothing is drawn for it.
        val item = fansListLazyPagingItems.element[index]
        if (item != null) {
            // remember has no keys, so the flag is seeded from item.isAdmin() once for this slot
            // and is not reset by later item changes.
            val isAdmin = remember { mutableStateOf(item.isAdmin()) }
            ManagerAddItemView(
                userInfo = item,
                isAddManager = isAdmin.value,
                addManagerClick = {
                    scope.launch {
                        val result = addManagerClick.invoke(item)
                        if (result.isSuccess()) {
                            isAdmin.value = true
                        }
                    }
                },
            )
        }
    }
}
