/*
 * Turns an H5 game link into a routed deeplink. It reads the webviewType and ratio query
 * parameters and adds full-screen, hidden-title and ratio parameters to the builder from
 * DeeplinkRouter.route.
 */
package app.room.layout

import android.net.Uri
import app.deeplink.DeeplinkRouter
import app.log.LogHub

object H5GameUrl {
    fun buildH5GameUrl(url: String): String {
        LogHub.mainLog.i("buildH5GameUrl $url")
        val uri = Uri.parse(url)
        val webviewType = uri.getQueryParameter("webviewType") ?: "2"
        val ratio = uri.getQueryParameter("ratio") ?: "150"
        LogHub.mainLog.i("buildH5GameUrl ${webviewType != "2"}, $ratio")
        val schemeBuilder = DeeplinkRouter.route(url)
        // A missing webviewType defaults to "2", so a link without it opens in non-full-screen
        // mode.
        schemeBuilder.addBoolParam("isFullScreen", webviewType != "2")
        schemeBuilder.addStringParam("showTitle","false")
        schemeBuilder.addStringParam("ratio", ratio)
        return schemeBuilder.build()
    }
}
