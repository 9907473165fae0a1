/*
 * Shows one of four page states (content, loading, error, empty) inside a Box, picking the slot
 * from the PageData that a PageState holds. When the state is Loading, StateCompose calls the
 * caller's loading callback, and that callback is where the caller moves the state on, such as to
 * Success. A tap on the error slot sets Loading again, which restarts the cycle. The test
 * composable drives these changes with a delayed coroutine and with buttons.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps content in a Box that runs block on any click inside it; here it is used only for the
 * error slot.
 */
@Composable
private fun StateBoxCompose(
    block: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier.clickable(onClick = block), content = content)
}

@Composable
fun <T> StateCompose(
    modifier: Modifier = Modifier,
    pageState: PageState = rememberPageState(),
    loading: () -> Unit,
    loadingComponentBlock: (@Composable BoxScope.() -> Unit)? = StateComposeDefaults.loadingComponentBlock,
    emptyComponentBlock: (@Composable BoxScope.(PageData.Empty) -> Unit)? = StateComposeDefaults.emptyComponentBlock,
    errorComponentBlock: (@Composable BoxScope.(PageData.Error) -> Unit)? = StateComposeDefaults.errorComponentBlock,
    contentComponentBlock: @Composable BoxScope.(PageData.Success<T>) -> Unit
) {
    Box(modifier = modifier) {
        // Any PageData subtype not matched below falls to the else branch and draws nothing.
        when (pageState.getState()) {
            is PageData.Success<*> -> {
                // The cast is unchecked because T is erased, so the caller's T must match the
                // payload given to the Success state.
                val content =
                    pageState.getState() as PageData.Success<T>
                contentComponentBlock(content)
            }
            is PageData.Loading -> {
                // If the loading slot is null, nothing is drawn, but the loading callback still
                // runs.
                loadingComponentBlock?.invoke(this)
                // Runs once each time the page enters Loading, not on every recomposition.
                LaunchedEffect(Unit) {
                    loading()
                }
            }
            is PageData.Error -> {
                // Tapping the error area switches the page back to loading
                StateBoxCompose(block = { pageState.setState(PageData.Loading) }) {
                    errorComponentBlock?.invoke(this, pageState.getState() as PageData.Error)
                }
            }
            is PageData.Empty -> {
                // Empty has no tap handler, so leaving it needs a state change from outside.
                emptyComponentBlock?.invoke(this, pageState.getState() as PageData.Empty)
            }
            else -> {}
        }
    }
}

@Composable
fun rememberPageState(state: PageData = PageData.Loading): PageState {
    // The initial state is used only on first composition, and rememberSaveable restores the
    // holder after the activity is recreated.
    return rememberSaveable { PageState(state) }
}

@Composable
fun testStateLoading() {
    // Uses plain remember, so this demo starts over at Loading after the activity is recreated.
    val contentState = remember { PageState(PageState.loading()) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier,
        Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StateCompose<String>(
            modifier = Modifier.height(200.dp).fillMaxWidth(),
            pageState = contentState,
            loading = {
                scope.launch {
                    // On entering Loading, the loading slot shows; about 2000 ms later the state
                    // becomes Success("") and the Text below replaces it.
                    delay(2000)
                    contentState.changeState(PageState.success(""))
                }
            }
        ) {
            Text(text = "状态变为正文内容区")
        }
        Row(
            Modifier.padding(bottom = 10.dp),
            Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(onClick = { contentState.changeState(PageState.success("")) },
                modifier = Modifier.padding(start = 10.dp),
                content = { Text(text = "加载内容区") })
            Button(onClick = { contentState.changeState(PageState.empty()) },
                modifier = Modifier.padding(start = 10.dp),
                content = { Text(text = "加载空状态区") })
            // Setting Loading re-enters that branch, so the effect starts again and schedules
            // another switch to Success.
            Button(onClick = { contentState.changeState(PageState.loading()) },
                modifier = Modifier.padding(start = 10.dp),
                content = { Text(text = "加载中状态区") })
        }
    }
}
