package com.synomex.feature.web

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.synomex.base.utils.AppContext2
import com.synomex.util.ExternalLinkUtils
import com.synomex.util.WebLinkOpener
import app.net.dns.DnsServers
import app.webview.cookie.WebRequestInterceptor
import com.lanvalix.libx.dns.core.DnsResolver
import app.log.LogHub
import webclient.BaseWebViewClient

class LinkInterceptWebClient(
    private val fragment: WebViewFragment,
    private val activity: FragmentActivity?,
    private val targetUrl: String,
    lifeScope: LifecycleCoroutineScope
) : BaseWebViewClient(0) {

    private val lifeScope:LifecycleCoroutineScope = lifeScope

    /**
     * Fixed at true, so isHandlingEnabled always reports true and shouldOverrideUrlLoading always
     * takes its own routing path.
     */
    private val enabled: Boolean = true

    override fun setLoadingVisible(visible: Boolean) {
        // The failed layout is shown exactly when loading is reported hidden, and hidden while
        // loading shows.
        fragment.failedLayout?.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun isHandlingEnabled(): Boolean {
        return enabled
    }

    // 渲染进程崩溃时尝试恢复WebView
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Renderer kills that are not crashes, and views without an Activity context, return
        // false; per Android, false lets the system terminate the app process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (detail?.didCrash() == true) {
                // WebView渲染进程崩溃，恢复WebView
                if (view?.context != null && view.context is Activity) {
                    // The dead WebView is destroyed before the activity is recreated with a fresh
                    // one. Returning true keeps the app alive.
                    view.destroy()
                    (view.context as Activity).recreate()
                    return true
                }
            }
        }
        return false // 如果返回false，表示继续崩溃处理
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Both lazies are resolved on every request. interceptRequest may yield null or throw, and
        // in both cases the default loading is used instead.
        val resolver = DnsServers.resolverLazy.value as DnsResolver
        val client = DnsServers.clientLazy.value as WebRequestInterceptor
        var response: WebResourceResponse? = null
        if (request != null) {
            try {
                response = client.interceptRequest(resolver, request)
            } catch (e: Exception) {
                // 接管失败时交给默认处理
            }
        }
        return response ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        link: String
    ): Boolean {
        if (enabled) {
            // Links are judged against targetUrl, or against the link itself when targetUrl is
            // blank.
            val parentDomain = if (targetUrl.isBlank()) link else targetUrl

            // With no activity the run block is skipped, and false lets the WebView load the link.
            activity?.run {
                if (link.isEmpty()) return false
                // Trimming drops leading and trailing spaces and control characters, meaning all
                // chars up to ' '.
                val afterTrim = link.trim { it <= ' ' }

                // If opening a video link throws, the link falls through to the checks below
                // instead of being consumed.
                if (afterTrim.contains("videoweb")) {
                    try {
                        WebLinkOpener.openLink(this,afterTrim)
                        return true
                    } catch (e: Throwable) {
                        LogHub.getMainLog().e(e);
                    }
                }
                if (afterTrim.contains("intent://")) {
                    try {
                        if (WebLinkOpener.isOwnAppLink(parentDomain)) {
                            val intent = Intent.parseUri(afterTrim, Intent.URI_INTENT_SCHEME)
                            intent?.let {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                // Clearing component and selector leaves only implicit resolution,
                                // and BROWSABLE limits matches to activities that accept links
                                // from a browser.
                                intent.component = null
                                intent.selector = null
                                view?.stopLoading()
                                if (packageManager.resolveActivity(
                                        intent,
                                        PackageManager.MATCH_DEFAULT_ONLY
                                    ) != null
                                ) {
                                    startActivity(intent)
                                } else {
                                    // 加载兜底链接
                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    // When no handler is installed, the browser_fallback_url extra
                                    // is loaded in the same WebView through a new WebViewSetup.
                                    WebViewSetup(this, view, lifeScope)
                                        .loadUrl(fallbackUrl)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        LogHub.getMainLog().e(e.toString())
                    }
                } else if (afterTrim.startsWith("market://details?id=") ||
                    afterTrim.startsWith("https://play.google.com/store/apps/details?id=")) {
                    // Store links open the market only if Play services are present and either the
                    // parent domain or the link itself is the app's own. A failed availability
                    // check counts as false in the first test, but returns false at once in the
                    // second.
                    if (WebLinkOpener.isOwnAppLink(parentDomain) && try {
                            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                                AppContext2.getContext()) == ConnectionResult.SUCCESS
                        } catch (e: Exception) {
                            LogHub.getMainLog().e(e)
                            false
                        }) {
                        // 自己域名唤起A应用
                        // 已安装Google服务
                    } else if (WebLinkOpener.isOwnAppLink(afterTrim) && try {
                            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                                AppContext2.getContext()) == ConnectionResult.SUCCESS
                        } catch (e: Exception) {
                            LogHub.getMainLog().e(e)
                            return false
                        }) {
                        // 跳转自己域名，已安装Google服务
                    } else {
                        // 其它情况不处理
                        return false
                    }

                    ExternalLinkUtils.openMarket(afterTrim)
                } else if (afterTrim.contains("mailto:")) {
                    // mailto links open in an external app; if none can start, false lets the
                    // WebView try to load them.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(afterTrim)
                            )
                        )
                    } catch (e: Exception) {
                        LogHub.getMainLog().e(e)
                        return false
                    }
                } else {
                    // Any other link returns false and loads normally in the WebView.
                    return false
                }
                return true
            }
            return false
        }

        return super.shouldOverrideUrlLoading(view, link)
    }
}
