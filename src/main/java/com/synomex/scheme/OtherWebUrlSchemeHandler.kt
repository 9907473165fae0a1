package com.synomex.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource

class OtherWebUrlSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://open_browser"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)

        val link = getStringQueryParam("link")
        val intent = Intent(Intent.ACTION_VIEW)
        if (link.startsWith("http://") || link.startsWith("https://")){
            intent.setData(Uri.parse(link))
            // When activity is null, nothing is launched and nothing is logged.
            activity?.let {
                it.startActivity(intent)
            }
        }else{
            LogHub.getMainLog().i("无效的URL: OtherWebUrlSchemeHandler $link")
        }
    }
}
