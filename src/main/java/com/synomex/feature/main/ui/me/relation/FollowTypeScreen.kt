/*
 * Composes the follow and fans screen: a back button, the empty states and a lazy list of relation
 * rows. initData is run first for the page type, and its paging flow is collected into items. Each
 * row is built by FollowItemContent or FansItemContent from those items. Row callbacks reach back
 * to the screen through stateRef, which points at a remembered boolean that shows the empty view.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import kotlin.jvm.internal.Ref

/**
 * 关注和粉丝列表页面
 *
 * @param type 页面类型（关注或粉丝）
 * @param viewModel 关联的 ViewModel
 * @param onBackClick 返回按钮点击回调
 * @param modifier 修饰符
 */
@Composable
fun FollowTypeScreen(
    modifier: Modifier,
    type: PageType = PageType.FollowerPage,
    viewModel: RelationListViewModel = viewModel(),
    onBackClick: () -> Unit,
) {
    // The constant key runs initData once while the screen stays in composition, not on every
    // recomposition.
    LaunchedEffect(null) {
        viewModel.initData(type)
    }
    Box(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxSize()
            .background(color = colorResource(id = com.synomex.feature.main.R.color.bg_app), shape = RectangleShape)
    ) {
        Column {
            ActionButton(
                modifier = Modifier.height(44.dp),
                onClick = onBackClick,
                title = stringResource(id = com.synomex.feature.main.R.string.back),
            )
            // Collects the paging flow currently held in repositoryLazy into items, which the rows
            // read and refresh.
            val items = viewModel.repositoryLazy.value.collectAsLazyPagingItems()
            // Reloads the list whenever the screen resumes, so changes made on other screens show
            // up.
            OnResumeEffect(onResume = items::refresh)
            // A finished refresh with the append end reached means no more pages, so zero items
            // here is a truly empty list rather than one still loading.
            if (items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount == 0) {
                ChatroomEnterEmptyState(
                    source = LiveChatroomEnterSource.FlowerList
                )
            }
            val refreshAction = remember(items) {
                {
                    items.refresh()
                }
            }
            OnResumeEffect(onResume = refreshAction)

            // A new Ref is created on each recomposition, but it is always pointed at the same
            // remembered state below. Rows built in any pass therefore write to one flag.
            val stateRef = Ref.ObjectRef<MutableState<Boolean>>()
            val state = remember {
                mutableStateOf(false)
            }
            stateRef.element = state
            // Only the row callbacks set this flag, when the last matching user is removed. This
            // function never sets it back to false.
            if (state.value) {
                ChatroomEnterEmptyState(
                    source = LiveChatroomEnterSource.FlowerList
                )
            }

            // 列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                state = rememberLazyListState(),
            ) {
                // FollowerPage uses FollowItemContent, and any other page type falls back to
                // FansItemContent. Both receive stateRef so their callbacks can raise the
                // empty-state flag.
                items(count = items.itemCount) {
                    when (type) {
                        PageType.FollowerPage -> FollowItemContent(
                            items,
                            type, viewModel, stateRef
                        ).run { invoke(it) }
                        else -> FansItemContent(
                            items,
                            type, viewModel, stateRef
                        ).run { invoke(it) }
                    }
                }
            }
        }
    }
}
