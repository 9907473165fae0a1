package com.synomex.scheme

import app.deeplink.DeeplinkRouter
import app.deeplink2.AbstractSchemeHandler
import app.web2.H5UrlProvider
import com.obronix.stat.mtd.DeeplinkSource

class FeedbackSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        // Opens the feedback page URL. The link's query parameters are ignored.
        return "videoweb://feedback"
    }

    override fun handle(context: android.content.Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        DeeplinkRouter.dispatch(H5UrlProvider.FEEDBACK_FULL_URL, DeeplinkSource.Other())
    }
}
