/*
 * Reloads a page's detail through the same loadDetail call used for prefetching.
 */
package com.synomex.feature.video

internal suspend fun VideoDetailActivity.`refreshPage`(cid: String, vid: Int) {
                    mainViewModel.loadDetail(vid, cid)
}
