package com.synomex.base.widget.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Hands [onChange] the list's first visible item's index each time it changes. */
@Composable
fun ObserveFirstVisibleIndex(listState: LazyListState, onChange: (Int) -> Unit) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().collect { onChange(it) }
    }
}

/** Hands [onChange] the list's last visible item's index (0 with none) each time it changes. */
@Composable
fun ObserveLastVisibleIndex(listState: LazyListState, onChange: (Int) -> Unit) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }.distinctUntilChanged().collect { onChange(it) }
    }
}
