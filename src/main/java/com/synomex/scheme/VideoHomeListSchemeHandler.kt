package com.synomex.scheme

import android.content.Context
import app.deeplink2.AbstractSchemeHandler
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.main.MainActivity

class VideoHomeListSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://videoHomeList"
    }

    /**
     * Fixed MainActivity arguments; no url parameter is read, and a null activity opens nothing.
     */
    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        getActivity()?.let {
            MainActivity.start(it)
        }
    }
}
