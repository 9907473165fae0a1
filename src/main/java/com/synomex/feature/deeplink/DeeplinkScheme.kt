/*
 * Routes deep-link strings in two modes. With shouldToMain, it collects the query parameters and
 * skips a jump_video link that matches the route DeeplinkRouter already holds from certain
 * sources. Otherwise it starts MainActivity with a LinkUrlBean under "link_url". Without
 * shouldToMain, it decodes the link and handles the /jump_video and /call_recharge paths itself.
 */
package com.synomex.feature.deeplink

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.net.toUri
import com.zalrimex.utils.LogUtil
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.route.LinkUrlBean
import com.synomex.base.utils.parseIntOrZero
import com.synomex.feature.main.MainActivity
import com.synomex.feature.video.VideoDetailActivity
import app.deeplink.DeeplinkRouter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.DeepLinkParser
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap

object DeeplinkScheme {
    /**
     * MainScope runs on the main thread and is not tied to any activity's lifetime, so the
     * /call_recharge work launched below can outlive the caller.
     */
    val scope = MainScope()
    var passThroughFlag = false

    /**
     * vid and cid are read from the query and passed through parseIntOrZero. cid is then turned
     * back into a string for VideoInfoBinding.
     */
    fun openVideoDetail(context: Context, link: String) {
        val uri = link.trim().toUri()
        val vid = uri?.getQueryParameter("vid").parseIntOrZero()
        val cid = uri?.getQueryParameter("cid").parseIntOrZero()

        VideoDetailActivity.Launcher.start(
            context,
            VideoInfoBinding().apply {
                this.cid = cid.toString()
                this.vid = vid
            },
            source = EntryVideoSource.Other(0)
        )
    }

    /**
     * Returns false for a null context or an empty link. In the shouldToMain mode it returns true
     * both when it starts MainActivity and when it skips a duplicate. In the other mode, true only
     * means the decoded link had a path.
     */
    fun dispatchLink(context: Context?, link: String?,shouldToMain:Boolean): Boolean {
        context ?: return false
        if (link?.isEmpty() == true) return false
        if (shouldToMain){
            val uri = link!!.toUri()
            val paramMap = HashMap<String, String?>()
            try {
                // Empty parameter names are skipped. A parsing error stops the collection, but the
                // map gathered so far is still used.
                for (paramsName in uri.queryParameterNames) {
                    if (!TextUtils.isEmpty(paramsName)) {
                        paramMap[paramsName] = uri.getQueryParameter(paramsName)
                    }
                }
            } catch (e: Throwable) {
                LogUtil.printStackTrace(e)
            }
            // The links count as the same when either string contains the other, so a stored route
            // with extra query text still matches. The match only applies when the recent source
            // is clipboard, push, web view or the deferred app-link callback; then nothing is
            // started but true is returned.
            if (link?.contains("videoweb://video.media/jump_video") == true){
                val appRoute = DeeplinkRouter.currentRoute
                val recentDeeplinkSource = DeeplinkRouter.deeplinkSource
                if (!appRoute.isNullOrEmpty() && !link.isNullOrEmpty()
                    && ( appRoute.contains(link) || link.contains(appRoute))
                    && (recentDeeplinkSource is DeeplinkSource.FromClipBoardCallBack
                            || recentDeeplinkSource is DeeplinkSource.PushApiDeepLink
                            || recentDeeplinkSource is DeeplinkSource.FromWebViewCallBack
                            || recentDeeplinkSource is DeeplinkSource.FromFbDeepLinkCallBack)){
                    LogHub.mainLog.i( "onDeeplinkRecv:相同，passThroughMainProcess 所以不处理了 ")
                    return true
                }
            }
            // Every link forwarded this way is tagged as a web-view source, with extras parsed
            // from the query map, regardless of where the link came from.
            val webViewSource = DeeplinkSource.FromWebViewCallBack(DeepLinkParser.parseDeepLinkExtra(paramMap))
            AccountManager.getUserInfoMkv()
            val linkUrl = LinkUrlBean(link, webViewSource)
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("link_url", linkUrl)
            context.startActivity(intent)
        }else{
            if (link?.isEmpty() == true){
                return false
            }
            return try {
                // Only the URI path picks the action: /jump_video opens the detail screen
                // synchronously, while /call_recharge launches internalProcess in scope and
                // returns at once.
                val decodedFragment =
                    URLDecoder.decode(link, StandardCharsets.UTF_8.toString())
                decodedFragment?.let { deepLink ->
                    deepLink.toUri()?.let { videoUri ->
                        videoUri.path?.let { path ->
                            when (path) {
                                "/jump_video" -> {
                                    openVideoDetail(context, deepLink)
                                }

                                "/call_recharge" -> {
                                    scope.launch {
                                        internalProcess()
                                    }
                                }
                            }
                            // Any non-null path returns true, including a path that matched no
                            // case. A null path falls through to false below.
                            return true
                        }
                    }
                }

                false
            } catch (e: Exception) {
                // A decoding failure, such as a malformed percent escape, returns false instead of
                // throwing.
                false
            }
        }
        return true
    }
}
