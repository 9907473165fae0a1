/*
 * Loads the For You list at currentPage plus two, so page 3 loads 5.
 */
package com.synomex.feature.main.ui.foryou

internal suspend fun ForYouViewModel.loadNextForYouPage() {
    val nextPage = currentPage.value.plus(2)
    getFirstPageForYouList(nextPage)
}
