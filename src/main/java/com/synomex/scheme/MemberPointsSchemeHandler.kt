package com.synomex.scheme

import app.deeplink.DeeplinkRouter
import android.content.Context
import app.deeplink2.AbstractSchemeHandler
import app.web2.H5UrlProvider
import com.obronix.stat.mtd.DeeplinkSource

class MemberPointsSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://memberPoints"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        var idx = 0
        // Ignores url and context; the page path, with tab=2 in its fragment, is fixed here.
        DeeplinkRouter.dispatch(H5UrlProvider.buildH5Url("/synomex-mobile/routine/reward/index.html#/home?tab=2", true), DeeplinkSource.Other())
    }

}
