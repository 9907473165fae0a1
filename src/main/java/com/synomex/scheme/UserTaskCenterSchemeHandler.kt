package com.synomex.scheme

import app.deeplink.DeeplinkRouter
import app.deeplink2.AbstractSchemeHandler
import app.web2.H5UrlProvider
import com.obronix.stat.mtd.DeeplinkSource

class UserTaskCenterSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://userTaskCenter"
    }

    override fun handle(context: android.content.Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)

        val from = getIntQueryParam(0, "h5_source")
        val urlBuilder = DeeplinkRouter.route(H5UrlProvider.REWARD_URL)
        // Takes the value first and the parameter name second.
        urlBuilder.addIntParam(from,"h5_source")
        val finalUrl = urlBuilder.build()
        DeeplinkRouter.dispatch(finalUrl, DeeplinkSource.Other())
    }
}
