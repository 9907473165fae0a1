/*
 * Fills a lazy list item with the empty-state view, placed 120 dp from the top. Tapping the view
 * runs the refresh callback it was given.
 */
package com.synomex.feature.main.ui.room

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.onClick
import id.ComposableBoxContent

private class RoomDetailItemContent(
    private val refresh: () -> Unit,
    private val vm: RoomSquareViewModel
): ComposableBoxContent {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The view model goes through unchanged to showEmptyView along with the modifier chain.
        showEmptyView(
            Modifier
                .onClick { refresh() }
                .m(top = 120.dp)
                .h(),
            vm
        )
    }
}
