/*
 * Sends a PageEvent for PageType.Gender, with 3 as its second argument.
 */
package com.synomex.feature.profile.fill

import app.analytics.dsl.sendEvent
import tracking.PageEvent
import tracking.PageType

internal fun reportGenderPageShown() {
    sendEvent(PageEvent(PageType.Gender, 3))
}
