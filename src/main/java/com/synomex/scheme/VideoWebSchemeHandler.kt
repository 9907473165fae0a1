/*
 * Opens a web page named by the deep link's url parameter, either as a full-screen activity or as
 * a bottom sheet. The layout options come from the query of that embedded page URL, and a
 * full-screen request with webviewType 2 is turned into a titleless sheet. An activity is taken
 * from the context or from the activity stack, and the handler returns early if neither gives one.
 * For the sheet, a ratio percentage is turned into a pixel height and all options travel to the
 * fragment in a Bundle.
 */
package com.synomex.scheme

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.core.net.toUri

import com.synomex.base.app.ActivityStack
import com.obronix.stat.mtd.DeeplinkSource
import app.log.LogHub
import com.synomex.base.route.scheme.ISchemeHandler
import com.synomex.base.utils.SimInfoUtils
import com.synomex.feature.web.WebBottomSheetFragment
import com.synomex.feature.web.WebViewActivity
import app.deeplink.UriUtils

/**
 * Implements ISchemeHandler directly, so no base-class handle step runs before this parsing.
 */
class VideoWebSchemeHandler : ISchemeHandler {
    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        val uri = url.toUri()
        // 获取参数
        val webUrl = uri.getQueryParameter("url") ?: ""
        // The options are read from the embedded page URL, not from the deep link, so they must be
        // encoded inside the url parameter's value.
        val webUri = webUrl.toUri()
        val isFullScreen = UriUtils.getBooleanParam(webUri, "isFullScreen")
        val showTitleTmp = UriUtils.getBooleanParam(webUri, "showTitle")
        val showNavigationBar = UriUtils.getBooleanParam(webUri, "show_navigation_bar")
        val leftRightClipDp = UriUtils.getIntParam(webUri, "left_right_clip_dp", 0)
        val ratio = UriUtils.getIntParam(webUri, "ratio", 0)
        val webViewType = UriUtils.getIntParam(webUri, "webviewType", 0)
        // webviewType 2 never opens full screen and hides the title
        val checkType = isFullScreen && webViewType == 2
        // The override applies only when isFullScreen was also requested; with webviewType 2
        // alone, showTitle keeps its requested value.
        val isFullScreenTemp = if (checkType) false else isFullScreen
        val showTitleTemp = if (checkType) false else showTitleTmp

        // 获取Activity
        val activity = if (context is Activity) context else ActivityStack.getInstance().getAvailableActivity()
        if (activity == null) {
            LogHub.mainLog.w("handle: activity is null")
            return
        }
        // ratio is a percentage of the screen width
        val height = if (ratio > 0) {
            (ratio / 100f * SimInfoUtils.getScreenWidth()).toInt()
        } else {
            // Without a positive ratio the height passed is 0, while ratio 50 on a 1080-pixel-wide
            // screen gives (50 / 100f * 1080).toInt() = 540.
            0
        }
        LogHub.mainLog.i("handle: ${activity.resources.displayMetrics.widthPixels}x${activity.resources.displayMetrics.heightPixels} height=$height, isFull:$isFullScreenTemp, showTitle=$showTitleTemp, $webUrl")
        if (isFullScreenTemp) {
            // The full-screen path gets only the URL, and the height, title, navigation-bar and
            // clip options are used only by the sheet.
            WebViewActivity.Launcher.start(activity, webUrl, "");
        } else {
            val fragment = WebBottomSheetFragment()
            val bundle = Bundle()
            // The sheet receives the page URL with its query intact, including the display
            // parameters already read above.
            bundle.putString("URL", webUrl)
            bundle.putInt("height", height)
            bundle.putBoolean("SHOW_TITLE", showTitleTemp)
            bundle.putBoolean("show_navigation_bar", showNavigationBar)
            bundle.putInt("left_right_clip_dp", leftRightClipDp)
            fragment.arguments = bundle
            fragment.show(activity);
        }
    }

    override fun scheme(): String {
        return "videoweb://webview"
    }
}
