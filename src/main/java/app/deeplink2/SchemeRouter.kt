/*
 * Routes a deep-link URL to the ISchemeHandler whose scheme() equals the URL text before the first
 * "?". Any other URL goes to UnknownSchemeHandler. Handlers are fetched from ServiceRegistry on
 * first use.
 */
package app.deeplink2

import app.deeplink.DeeplinkRouter
import app.log.LogHub
import app.scheme.UnknownSchemeHandler
import app.service.ServiceRegistry
import com.obronix.stat.mtd.StatMtdDeepLinkUtils
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.route.scheme.ISchemeHandler

object SchemeRouter {

    /**
     * If two handlers report the same scheme, associateBy keeps the one registered later.
     */
    private val handlers: Map<String, ISchemeHandler> by lazy {
        ServiceRegistry.getServices(ISchemeHandler::class.java).associateBy { it.scheme() }
    }

    private val defaultHandler: ISchemeHandler = UnknownSchemeHandler()

    /**
     * @param url 深链接地址
     */
    fun jumpUrl(url: String, source: DeeplinkSource) {
        try {
            LogHub.getMainLog().i("jumpUrl: $url")
            val scheme = url.split("?")[0]
            LogHub.getMainLog().i("jumpUrl: scheme $scheme")
            val handler = handlers[scheme]
            // 发埋点
            if (handler != null) {
                // Route state and the stat event are recorded only for matched handlers, and
                // before handle runs.
                DeeplinkRouter.currentRoute = url
                DeeplinkRouter.deeplinkSource = source
                StatMtdDeepLinkUtils.collectionItemShow(source, url)
            }
            (handler ?: defaultHandler).handle(null, url, source)
        } catch (e: Exception) {
            // Any exception from lookup or handling is logged here and not rethrown.
            e.printStackTrace()
            LogHub.getMainLog().e("SchemeHelper error to handle url: $url")
        }
    }

    /**
     * Uses the same key rule as jumpUrl, and the first call also triggers the lazy handler load.
     */
    fun hasHandler(url: String): Boolean {
        val scheme = url.split("?")[0]
        return handlers[scheme] != null
    }


}
