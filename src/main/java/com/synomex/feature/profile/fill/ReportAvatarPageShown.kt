/*
 * Sends a PageEvent for PageType.Avatar, with 3 as its second argument.
 */
package com.synomex.feature.profile.fill

import app.analytics.dsl.sendEvent
import tracking.PageEvent
import tracking.PageType

internal fun reportAvatarPageShown() {
    sendEvent(PageEvent(PageType.Avatar, 3))
}
