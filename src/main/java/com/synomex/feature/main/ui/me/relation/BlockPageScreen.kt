/*
 * Shows the list of blocked users under a back button, with rows loaded from the view model's
 * paging source for the given page type. The repository is set up once in an effect. The paged
 * items are collected and refreshed each time the screen resumes, and each row is drawn by a
 * BlockedItemRenderer. The empty text can come from two places: the paging load state, or a shared
 * flag that a row's unblock action sets when no loaded row is still blocked.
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
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.R
import app.ui.animation.ActionButton

@Composable
fun BlockPageScreen(
    modifier: Modifier,
    pageType: PageType = PageType.BlockPage,
    viewModel: RelationListViewModel = viewModel(),
    onBack: () -> Unit,
) {
    // Keyed on Unit, so initialization runs once while this composable stays in composition, and
    // only after the first composition has happened.
    LaunchedEffect(Unit) {
        viewModel.initializeRepository(pageType)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(colorResource(id = R.color.app_white), RectangleShape),
    ) {
        Column {
            ActionButton(
                modifier = Modifier.size(44.dp),
                onClick = { onBack() },
                contentDescription = stringResource(R.string.common_back),
            )

            val items = viewModel.repositoryLazy.value.collectAsLazyPagingItems()
            // Remembered per items instance so the resume callback is not rebuilt on every
            // recomposition; refreshing on resume reloads the list after the user returns from
            // another screen.
            OnResumeEffect(onResume = remember(items) { { items.refresh() } })
            // The empty text needs a finished refresh, no further pages and zero items; while the
            // first load is still running or has failed, nothing is shown here.
            if (items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount == 0) {
                ChatroomEnterEmptyState(
                    source = LiveChatroomEnterSource.Default,
                    emptyText = stringResource(id = R.string.me_no_block)
                )
            }

            // Passed down to every row and on to CancelBlockAction, which sets it to true once no
            // loaded row is still blocked.
            val isEmptyState = remember { mutableStateOf(false) }
            if (isEmptyState.value) {
                ChatroomEnterEmptyState(
                    source = LiveChatroomEnterSource.Default,
                    emptyText = stringResource(id = R.string.me_no_block)
                )
            }

            val listState = rememberLazyListState()
            // Every index gets a row slot, and a new renderer is built for it; placeholder rows
            // and rows that are not blocked render nothing inside that slot.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                state = listState,
                content = { items(items.itemCount) { BlockedItemRenderer(items, pageType, viewModel, isEmptyState)(this, it) } },
            )
        }
    }
}
