/*
 * Routes deep-link URLs to handlers found through ServiceRegistry, keyed by the part of the URL
 * before the first "?". A URL with no registered handler goes to fallbackHandler instead.
 */
package com.synomex.base.route.scheme

import android.content.Context
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdDeepLinkUtils
import app.log.LogHub
import scheme.PayWallType
import service.ServiceRegistry

object SchemeHelper {

    /** 预置 handler */
    private val handlers: Map<String, ISchemeHandler> by lazy {
        // If two handlers return the same scheme(), associateBy keeps the later one.
        ServiceRegistry.getServices(ISchemeHandler::class.java)
            .associateBy { it.scheme() }
    }

    /** 默认 fallback handler */
    private val fallbackHandler: ISchemeHandler = PayWallType() // 默认处理

    /** 检查是否支持指定 scheme */
    fun canHandle(url: String): Boolean {
        val key = url.split("?").first()
        return handlers[key] != null
    }

    /** 处理 scheme */
    fun handleUrl(
        url: String,
        context: Context? = null,
        source: DeeplinkSource,
    ) {
        try {
            LogHub.logger().i("jumpUrl: $url")
            val key = url.split("?").first()
            LogHub.logger().i("jumpUrl: scheme $key")
            if (handlers[key] != null) {
                // Only URLs matched to a registered handler are reported, not those sent to the
                // fallback.
                StatMtdDeepLinkUtils.reportCollectionItemShow(source, url)
            }
            (handlers[key] ?: fallbackHandler).handle(context, url, source)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from a handler is logged here, so callers never see it.
            LogHub.logger().e("SchemeHelper error to handle url: $url")
        }
    }
}
