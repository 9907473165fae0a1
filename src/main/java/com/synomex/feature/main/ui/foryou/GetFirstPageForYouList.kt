/*
 * Delegates directly to loadForYouPage, passing through whatever page number it is given.
 */
package com.synomex.feature.main.ui.foryou

/**
 * 获取第一页剧集列表
 */
suspend fun ForYouViewModel.getFirstPageForYouList(page: Int) {
    loadForYouPage(page)
}
