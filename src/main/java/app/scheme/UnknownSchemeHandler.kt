/*
 * A scheme handler that only logs that the link is ignored. Its scheme() reports the fixed string
 * "no found".
 */
package app.scheme

import android.content.Context
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.route.scheme.ISchemeHandler

class UnknownSchemeHandler : ISchemeHandler {
    override fun handle(
        context: Context?,
        uri: String,
        source: DeeplinkSource
    ) {
        LogHub.mainLog.i("handle: ignore")
    }

    override fun scheme(): String {
        return "no found"
    }
}
