/*
 * Builds the more-menu list as a LazyListScope content lambda, adding one ProfileMoreListItem per
 * button in list order.
 */
package com.synomex.feature.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal class ProfileMoreListContent(
    private val items: List<ProfileMoreButton>,
    private val context: Context,
    private val onBlock: () -> Unit,
    private val onUnblock: () -> Unit,
    private val onReport: () -> Unit,
    private val onCancel: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope)
    {
        // The index is unused; every row gets the same context and all four callbacks, and an
        // empty list adds no rows.
        itemsIndexed(items) { _, item ->
            ProfileMoreListItem(
                item = item,
                context = context,
                onBlock = onBlock,
                onUnblock = onUnblock,
                onReport = onReport,
                onCancel = onCancel
            )
        }
    }
}
