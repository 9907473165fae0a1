/*
 * Shows a paged list of mutual-follow users under a toolbar, with an empty-state placeholder when
 * there is nothing to show. The view model gets the page type once, its friendPagingData feeds a
 * LazyColumn, and each lifecycle resume forces a reload. Follow and unfollow actions call the view
 * model and write the returned status into the item's own followStatus, which recomposes that row.
 * A remembered emptyPageShow flag holds the empty state after unfollows leave no mutual item
 * loaded.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.widget.compose.LifecycleResumeEffect
import com.synomex.common.widget.CommonToolBar

@Composable
fun FriendPageScreen(
    modifier: Modifier = Modifier,
    type: PageType = PageType.FriendPage,
    model: MeFransViewModel = viewModel(),
    finishFunction: () -> Unit = {}
) {

    // The constant null key makes this run once per entry into the composition, so a later change
    // of type is not passed on.
    LaunchedEffect(null) {
        model.setPageType(type)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                colorResource(id = ColorRes.page_background)
            )
    ) {
        Column {
            CommonToolBar(
                modifier = Modifier.height(44.dp),
                onBackClick = { finishFunction() },
                title = stringResource(id = StringRes2.friend_page_title)
            )
            val pageItem = model.friendPagingData.collectAsLazyPagingItems()
            // Each resume, for example coming back from another screen, reloads from the first
            // page so relation changes made elsewhere appear.
            LifecycleResumeEffect {
                pageItem.refresh()
            }
            // Only the refresh state is read here; append errors do not affect the empty checks.
            val loadState = pageItem.loadState.refresh
            // Refresh ended with append at the end of pagination and zero items, so the source
            // returned no data at all.
            if (loadState is LoadState.NotLoading && pageItem.loadState.append.endOfPaginationReached && pageItem.itemCount == 0) {
                emptyPage(FollowStatSource.FriendPageType)
            }

            // Remembered so it survives recomposition; only the unfollow callback writes it, and
            // nothing in this screen sets it back to false.
            val emptyPageShow = remember { mutableStateOf(false) }

            if (emptyPageShow.value) {
                emptyPage(FollowStatSource.FriendPageType)
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                state = rememberLazyListState()
            ) {

                // Loaded items exist but none of them is a mutual follow
                if (pageItem.itemSnapshotList.isNotEmpty()) {
                    // This reads relationUser.relateStatus as loaded from the source, not the
                    // locally updated followStatus, so it reflects the data as loaded rather than
                    // later follow actions.
                    val itemsLists = pageItem.itemSnapshotList.filter {
                        it != null && it.relationUser?.relateStatus == FollowFanStatusBinding.FFS_FollowFans.value
                    }
                    if (itemsLists.isEmpty()) {
                        item {
                            emptyPage(FollowStatSource.FriendPageType)
                        }
                    }
                }
                items(
                    count = pageItem.itemCount
                ) { index ->
                    val item = pageItem[index]
                    if (item != null) {
                        // Reading followStatus.value inside the row lambda makes the row recompose
                        // when a callback writes a new status; any status other than the mutual
                        // one renders nothing, so an unfollowed row vanishes while itemCount stays
                        // the same.
                        val itemStatus = item.followStatus.value
                        when (itemStatus) {
                            FollowFanStatusBinding.FFS_FollowFans.value -> {
                                // An item with a null user renders no row at all.
                                item.relationUser.user?.let { dataItem ->
                                    relationUserItemView(
                                        uItem = dataItem,
                                        status = item.followStatus.value,
                                        roomInfo = item.relationUser.room,
                                        dataType = FollowStatSource.FriendPageType,
                                        pageType = type,
                                        followOps = {
                                            model.followOther(dataItem.uid) { followResult ->
                                                item.followStatus.value = followResult
                                            }
                                        },
                                        cancelFollowOps = {
                                            model.cancelFollowOther(dataItem.uid) { followResult ->
                                                item.followStatus.value = followResult
                                                // itemCount is not reduced by an unfollow, so the
                                                // empty page shows once no loaded item still has
                                                // the mutual status and nothing else remains to show.
                                                if (pageItem.itemSnapshotList.none {
                                                        // Unlike the filter above, this checks the locally
                                                        // updated followStatus, and only over items already
                                                        // loaded. For example, if three rows are loaded and
                                                        // the other two were unfollowed earlier, unfollowing
                                                        // the last one sets the flag.
                                                        it != null && it.followStatus.value == FollowFanStatusBinding.FFS_FollowFans.value
                                                    }) {
                                                    emptyPageShow.value = true
                                                }
                                            }
                                        },
                                        cancelDirectly = { resultStatus ->
                                            item.followStatus.value = resultStatus
                                        }
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
