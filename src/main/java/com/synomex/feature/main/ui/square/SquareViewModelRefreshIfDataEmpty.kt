/*
 * Refreshing when data is empty simply delegates to fetchTabList.
 */
package com.synomex.feature.main.ui.square

internal suspend fun SquareViewModel.refreshIfDataEmpty() {
    fetchTabList()
}
