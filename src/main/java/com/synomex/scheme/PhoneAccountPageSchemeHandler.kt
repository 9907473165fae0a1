package com.synomex.scheme

import android.content.Context
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity

class PhoneAccountPageSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://phoneBoundAccountPage"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("PhoneAccountPageSchemeHandler handle $url source:$source")
        val meta = getIntQueryParam(1, "meta")
        // When activity is null, the page is not opened, though the log line above is already
        // written.
        activity?.let {
            LinkPhoneNumberActivity.start(it, 2, meta)
        }
    }
}
