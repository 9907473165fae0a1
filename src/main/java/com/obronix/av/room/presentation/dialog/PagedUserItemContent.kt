/*
 * Renders one row of a paged user list with an admin toggle. The row reads its user through b on
 * the paging items held in the Ref, then shares a remembered admin flag with an
 * AdminToggleHandler. The handler writes that flag after a successful toggle, and the row redraws
 * from it.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ApiResult
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@Composable
fun LazyItemScope.PagedUserItemContent(
    index: Int,
    pagingItemsRef: Ref.ObjectRef<LazyPagingItems<AudioUserInfoBinding>>,
    scope: CoroutineScope,
    userInfoMapper: suspend (AudioUserInfoBinding) -> ApiResult
) {
    val pagingItems = pagingItemsRef.element
    val user = pagingItems.b(index)
    // A null user emits nothing for this index.
    if (user != null) {
        // This has no keys, so the flag is seeded from user.isAdmin only on the row's first
        // composition. Later changes to user.isAdmin do not reset it.
        val adminState = remember { mutableStateOf(user.isAdmin) }
        val isAdmin = adminState.value
        val toggleHandler = remember(scope, userInfoMapper, user) {
            AdminToggleHandler(scope, userInfoMapper, user, adminState)
        }
        ManagerUserItem(
            userItem = user,
            isAdmin = isAdmin,
            onAdminToggle = toggleHandler
        )
    }
}
