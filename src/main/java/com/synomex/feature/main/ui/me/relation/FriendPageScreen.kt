/*
 * Shows the friend list of the "me" section as a paged, lazily built column under a back button,
 * on a background drawn below the status bar. Paging data comes from the view model's
 * repositoryLazy and is refreshed each time the screen resumes. An empty-state view appears when
 * paging has reached its end with no items, or when the item builder sets the shared shouldClose
 * flag.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.animation.ActionButton
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.widget.compose.OnResumeEffect

@Composable
fun FriendPageScreen(
    modifier: Modifier = Modifier,
    type: PageType = PageType.FriendPage,
    viewModel: RelationListViewModel = viewModel<RelationListViewModel>(),
    onClick:() -> Unit,
) {

    // 首次组合时初始化一次
    LaunchedEffect(null) { friendPageEffect(viewModel, type) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(
                color = colorResource(R.color.me_bg_primary),
                shape = RectangleShape
            )
    ) {
        Column {
            ActionButton(
                modifier = Modifier.size(44.dp),
                onClick = { onClick() },
                contentDescription = stringResource(R.string.back_button_description)
            )
            // 绑定 Paging
            val lazyItems = viewModel.repositoryLazy.value.collectAsLazyPagingItems()

            OnResumeEffect {
                lazyItems.refresh()                   // 切回前台/回栈刷新
            }
            // 状态驱动空视图
            val isEmpty = lazyItems.loadState.append is LoadState.NotLoading &&
                    (lazyItems.loadState.append as LoadState.NotLoading).endOfPaginationReached &&
                    lazyItems.itemCount == 0

            if (isEmpty) {
                ChatroomEnterEmptyState(source = LiveChatroomEnterSource.FriendList)
            }
            // 为 true 时显示空视图
            val shouldClose = remember { mutableStateOf(false) }
            if (shouldClose.value) {
                ChatroomEnterEmptyState(source = LiveChatroomEnterSource.FriendList)
            }

            // 好友列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                state = rememberLazyListState()
            ) {
                // Rows are built from the same paging items that drive the empty check, so a
                // refresh updates both together.
                serialFriendListitems(lazyItems, type, viewModel, shouldClose)
            }
        }
    }

}
