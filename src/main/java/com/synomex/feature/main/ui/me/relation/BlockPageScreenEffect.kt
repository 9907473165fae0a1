/*
 * Sends a FollowStatusHandler event built with 1, then passes the given page type to the view
 * model.
 */
package com.synomex.feature.main.ui.me.relation

import app.analytics.dsl.sendEvent
import app.tracking.FollowStatusHandler

suspend fun blockPageScreenEffect(viewModel: RelationListViewModel, pageType: PageType) {
    sendEvent(FollowStatusHandler(1))
    viewModel.setPageType(pageType)
}
