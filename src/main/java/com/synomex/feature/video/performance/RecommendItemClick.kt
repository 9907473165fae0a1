/*
 * Handles a recommended-item click by passing the context, item and push state to onRecommendClick
 * with 0L.
 */
package com.synomex.feature.video.performance

import android.content.Context

import app.recommend.RecItem
import app.recommend.RoomPushState

suspend fun recommendItemClick(
    context: Context,
    item: RecItem,
    state: RoomPushState,
    openGameCallBack: () -> Unit
){
    onRecommendClick(context,item,state,0L)
}
