/*
 * Shows video search results in a LazyColumn whose rows come from a VideoSearchListBuilder. The UI
 * state and the keyword with its search source are collected from the view model with lifecycle
 * awareness and fed into the builder. The builder is rebuilt only when one of them changes and is
 * then invoked as the list content. A scroll in progress clears focus and hides the soft keyboard.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel

@Composable
fun VideoSearchPage(
    viewModel: VideoSearchViewModel,
    modifier: Modifier,
    expanded: Boolean,
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()

    // Until the keyword flow emits, the pair starts with the RecommendSearch source.
    val keywordState = viewModel.keywordFlow.collectAsStateWithLifecycle(
        initialValue = Pair(
            "",
            VideoSearchPagingSource.VideoSearchSource.RecommendSearch)
    )

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Dismiss the keyboard as soon as the list is scrolled
    if (listState.isScrollInProgress) {
        // This runs during composition, so it repeats on every recomposition while
        // isScrollInProgress stays true. The keyboard controller can be null, hence the ?. call.
        focusManager.clearFocus()
        keyboardController?.hide()
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only uiState, viewModel or a new keyword value rebuild the builder.
        val builder = remember(
            uiState,
            viewModel,
            keywordState.value,
        ) {
            // Each rebuild wraps the current keyword pair in a new mutable state object and passes
            // false for showTopSpacer.
            VideoSearchListBuilder(
                state = uiState,
                viewModel = viewModel,
                showTopSpacer = false,
                sharedState = mutableStateOf<Any?>(keywordState.value)
            )
        }
        // Passing listState here lets the scroll check above observe this list.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxHeight(),
            state = listState,
            content = {
                builder(this)
            },
        )
    }
}
