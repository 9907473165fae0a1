/*
 * Shows the fans page: a back button, the paged fans list, and an empty state once paging has
 * loaded everything and found no rows. Paging data from the view model's repositoryLazy is
 * collected into LazyPagingItems here, and each row is handed to FansListItemContent. Two effects
 * keyed on Unit call observeFansPage and refreshFansPage once. The list also refreshes whenever
 * OnResumeEffect runs its block.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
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
fun FansPageScreen(
    modifier: Modifier,
    viewModel: RelationListViewModel = viewModel(),
    pageType: PageType = PageType.FansPage,
    onClick: () -> Unit,
) {

    // Because it is keyed on Unit, this runs once when the screen enters composition and is
    // cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        observeFansPage(viewModel, pageType)
    }


    Box(
        modifier = modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(colorResource(R.color.color_141414), shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActionButton(
                modifier = Modifier
                    .size(44.dp)
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.app_back),
                onClick = onClick
            )
            val items = viewModel.repositoryLazy.value.collectAsLazyPagingItems()
            // append NotLoading(true) means the end of pagination was reached, so with itemCount 0
            // the source really has no fans, not just data still loading.
            if (items.loadState.append == LoadState.NotLoading(true) && items.itemCount == 0) {
                ChatroomEnterEmptyState(LiveChatroomEnterSource.FansList)
            }

            // This is launched after items is created, so refreshFansPage receives the same
            // LazyPagingItems that the list renders.
            LaunchedEffect(Unit) {
                refreshFansPage(items)
            }

            // refresh reloads the list from its first page, so relation changes made elsewhere
            // appear when this block runs.
            OnResumeEffect {
                items.refresh()
            }
            // The item count includes rows that FansListItemContent leaves empty, and a new
            // FansListItemContent is built for every row on each composition.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                state = rememberLazyListState(),
                content = { items(items.itemCount) { FansListItemContent(items, pageType, viewModel).invoke(this, it) } }
            )
        }
    }
}
