package com.synomex.scheme

import android.content.Context
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.main.ui.task.EmailTaskBoundActivity

class EmailBoundTaskSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://emailBoundTask"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog()
            .i("EmailBoundTaskPageSchemeHandler handle $url" + " source:" + source)
        // Only the activity is passed to the launcher; url and source are logged but not
        // forwarded.
        getActivity()?.let {
            EmailTaskBoundActivity.Launcher.start(
                it
            )
        }

    }
}
