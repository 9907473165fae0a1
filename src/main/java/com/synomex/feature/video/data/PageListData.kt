/*
 * Pairs an Int type tag and a Long start time with one page-list payload.
 */
package com.synomex.feature.video.data

data class PageListData(
    val type: Int, val data: PageListDataExtend, val startTime: Long
)
