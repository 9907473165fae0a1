/*
 * Hosts a web page inside a fragment. onViewCreated binds the views and reads the TYPE, SHOW_TITLE
 * and URL arguments to shape the toolbar and system bars. It marks the URL internal when it starts
 * with either stored H5 address, then builds a WebViewSetup with link, chrome and page-event
 * handlers and loads the URL. PageLoadListener lets the page close itself or restyle the title
 * bar, using the status bar height caught by an insets listener. File chooser and microphone
 * results come back through onActivityResult and onRequestPermissionsResult, and lifecycle changes
 * are forwarded to page JavaScript.
 */
package com.synomex.feature.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalrimex.utils.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import com.synomex.R
import com.synomex.base.web.model.H5TitleBarStyle
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.ext.setOnDebouncedClickListener
import com.synomex.databinding.FragmentWebviewBinding
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.ad.ViewBindingFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class WebViewFragment : ViewBindingFragment<FragmentWebviewBinding>() {
    /**
     * Set from the binding in onViewCreated and cleared in onDestroy, so every use goes through a
     * null-safe call.
     */
    var webView: WebView? = null
    lateinit var rlProgressBg: RelativeLayout
    var failedLayout: LinearLayoutCompat? = null
    lateinit var progressBar: View
    /**
     * Stays 0 until LayoutMeasureRunnable runs just before the progress background is first drawn.
     */
    var progressBackgroundWidth: Int = 0
    var webViewContainer: FrameLayout? = null
    /**
     * Answered at most once, in onActivityResult for REQUEST_FILE_CHOOSER, then set back to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Fallback result for the file chooser when the returned intent carries no data string.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Both addresses are read once, when the fragment is constructed, not on each view creation.
     */
    val h5Address = AddressMkv.getAddress().h5_address
    val h5AddressWeb = AddressMkv.getAddress().h5_address_web
    /**
     * Only ever set to true, in onViewCreated, when the URL starts with one of the two addresses.
     */
    var isInternalUrl: Boolean = false

    /**
     * Granted or denied once the result for permission request code 1 arrives.
     */
    var pendingPermissionRequest: PermissionRequest? = null

    var currentUrl = ""
    var keyType = ""

    /**
     * close() runs this when it is set; when it is null, the activity finishes instead.
     */
    var pendingAction: (() -> Unit)? = null
    var pendingCallback: (() -> Unit)? = null

    var webViewHelper: WebViewSetup? = null

    companion object {
        const val REQUEST_FILE_CHOOSER = 1

        /**
         * A companion property, so every instance of the fragment shares this single value.
         */
        var counter = 0

        // Returns the domain part of the URL; falls back to the URL itself when no domain can be matched.
        fun extractDomain(targetUrl: String): String {
            return try {
                val pattern = Pattern.compile("[\\w-]+\\.(media|com.cn|net.cn|com|net|cc|biz|info|cn|co)\\b()*")
                val matcher = pattern.matcher(targetUrl)
                matcher.find()
                matcher.group()
            } catch (e: Exception) {
                LogHub.main.e(e)
                targetUrl
            }
        }

        /**
         * Throws ClassCastException unless the view's layout params are margin params; reassigning
         * them makes the new margins take effect.
         */
        fun setMargins(view: View, topMargin: Int, bottomMargin: Int) {
            LogHub.ui.d("viewUpdateLayoutParams: $view  top:$topMargin bottom${bottomMargin}")
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.topMargin = topMargin
            p.bottomMargin = bottomMargin
            view.layoutParams = p
        }
    }

    /**
     * Names the file as "img_", a yyyyMMdd_HHmmss stamp and "_", followed by a random part and
     * ".jpg". With no context, the directory is null, and createTempFile then uses the system temp
     * directory.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Copies rlProgressBg's measured width into the fragment. It is registered as a one-shot
     * pre-draw action, so measuring has already finished when it runs.
     */
    class LayoutMeasureRunnable(
        private val progressBackgroundView: View,
        private val fragment: WebViewFragment
    ) : Runnable {

        override fun run() {
            fragment.progressBackgroundWidth = fragment.rlProgressBg.measuredWidth
        }
    }

    /**
     * Case-sensitive match on any of three agency or anchor paths in the current URL; a null URL
     * gives false.
     */
    fun isAgencyPage(): Boolean {
        val targetUrl = webView?.url
        val isAgencyPage =
            (targetUrl != null && targetUrl.contains("/synomex-mobile/agency/create", false)) || (targetUrl != null && targetUrl.contains("/synomex-mobile/agency_center", false)) || (targetUrl != null && targetUrl.contains("/synomex-mobile/anchor_center", false))
        return isAgencyPage
    }

    // True unless the page is a partner page other than one of its home tabs.
    fun isNotPartnerSubPage(): Boolean {
        val targetUrl = webView?.url
        // For example, ".../partner/index.html#/me" gives true, while
        // ".../partner/index.html#/detail" gives false.
        val isNotSubPage =
            targetUrl == null ||
                    !targetUrl.contains("/synomex-mobile/partner/index.html", false) ||
                    targetUrl.contains("#/home", false) ||
                    targetUrl.contains("#/activity", false) ||
                    targetUrl.contains("#/me", false) ||
                    targetUrl.contains("#/ranking", false)
        return isNotSubPage
    }

    private fun initEvent() {
        // Tied to viewLifecycleOwner, so the handler is removed when this view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Steps back in page history only off agency pages and partner sub pages; in every
                // other case the whole activity finishes. The self status bar is hidden first
                // because setTitleStyle may have shown it for the page being left.
                if (webView?.canGoBack() == true && !isAgencyPage() && isNotPartnerSubPage()) {
                    viewBinding.selfStatusBar.visibility = View.GONE
                    webView?.goBack()
                } else {

                    requireActivity().finish()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        lifecycleScope.launch {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHub.ui.d("onViewCreated WebViewFramgnet")
        super.onViewCreated(view, savedInstanceState)
        // If the view was recreated while the fragment lived, the old WebView differs from the new
        // binding's and is destroyed before being replaced.
        webView?.takeIf { it !== viewBinding.loadWebview }?.destroy()
        webView = viewBinding.loadWebview
        rlProgressBg = viewBinding.loadProgressLv
        progressBar = viewBinding.loadProgressbar
        failedLayout = viewBinding.webviewFailedLv
        webViewContainer = viewBinding.webViewContent

        viewBinding.idNetworkError.idLoadRefresh.setOnClickListener {
            LogHub.main.d("webView_error idLoadRefresh=$isInternalUrl:$currentUrl")
            webView?.reload()
        }


        webView?.run {
            setBackgroundColor(ResourceUtil.getColor(R.color.white))
            // Alpha 0 hides the white background drawable that was just set.
            background?.alpha = 0
        }

        initEvent()

        rlProgressBg.visibility = View.VISIBLE
        // The progress width is captured before the first draw, when measuring has finished.
        OneShotPreDrawListener.add(rlProgressBg, LayoutMeasureRunnable(
            rlProgressBg, this
        ))
        // A missing TYPE becomes "", which matches no branch, so the layout stays as inflated.
        keyType = arguments?.getString("TYPE").orEmpty()
        val setTitleEnable = arguments?.getBoolean("SHOW_TITLE", true) ?: true
        val toolbar = viewBinding.idToolbar
        if (!setTitleEnable){
            toolbar.visibility = View.GONE
        }else{
            toolbar.visibility = View.VISIBLE
        }
        // "1" keeps the defaults. "2" swaps the back arrow for close and share icons. "4" and "5"
        // fit system windows with a black navigation bar. "6" and "7" go full screen with a
        // transparent status bar, and "7" also collapses the navigation bar spacer.
        when (keyType){
            "1" ->{
            }
            "2" ->{
                viewBinding.back.visibility = View.GONE
                viewBinding.otherLeft.setImageResource(R.mipmap.icon_code_close)

                viewBinding.otherLeft.setOnDebouncedClickListener {
                    findNavController().navigateUp()
                }
                viewBinding.other.setImageResource(R.mipmap.icon_code_share)
                viewBinding.other.setOnDebouncedClickListener {

                }
                viewBinding.tvToolbarTitle.textSize = 16f
            }

            "4" ->{
                if (activity != null) {
                    ImmersionBar.with(this)
                        .run {
                            fitsSystemWindows(true)
                            viewBinding.idStatusBar.visibility = View.GONE
                            setMargins(viewBinding.idStatusBar,0,0)
                            navigationBarColor(R.color.black)
                            init()
                        }
                }
                viewBinding.idToolbar.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            }
            "5" ->{
                if (activity != null) {
                    ImmersionBar.with(this)
                        .run {
                            fitsSystemWindows(true)
                            setMargins(viewBinding.idStatusBar,0,0)
                            viewBinding.idStatusBar.visibility = View.GONE
                            navigationBarColor(R.color.black)
                            init()
                        }
                }
            }
            "6" ->{
                if (activity != null) {
                    ImmersionBar.with(this)
                        .run {
                            fullScreen(true)
                            setMargins(viewBinding.idStatusBar,0,0)
                            viewBinding.idStatusBar.visibility = View.GONE
                            transparentStatusBar()
                            init()
                        }
                }
            }
            "7" ->{
                ImmersionBar.with(this)
                    .run {
                        fullScreen(true)
                        setMargins(viewBinding.idStatusBar,0,0)
                        viewBinding.idStatusBar.visibility = View.GONE
                        setMargins(viewBinding.idNavigationBar,0,0)
                        viewBinding.idNavigationBar.visibility = View.GONE
                        transparentStatusBar()
                        init()
                    }
            }
        }
        LogHub.ui.d("onViewCreated WebViewFramgnet keyType:$keyType showTitle$setTitleEnable")
        // A shared mutable box: the insets listener writes the status bar height, and
        // PageLoadListener reads it later. It is 0 until insets are first dispatched.
        val statusBarHeight = Ref.IntRef()
        viewBinding.selfStatusBar.visibility = View.GONE
        // The spacer's height follows the status bar inset, so a 24 px inset makes a 24 px spacer.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.idStatusBar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            statusBarHeight.element = insets.top
            v.layoutParams.height = insets.top
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.idNavigationBar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.layoutParams.height = insets.bottom
            windowInsets
        }
        // From Android Q on, the system stops drawing a contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().window.isNavigationBarContrastEnforced = false
        }

        viewBinding.back.setOnDebouncedClickListener {
            findNavController().navigateUp()
        }

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Restores page history from a saved bundle; loadUrl below still loads the argument URL
        // afterwards.
        if (savedInstanceState != null) {
            webView?.restoreState(savedInstanceState)
        }
        // A missing URL argument becomes an empty string.
        currentUrl = arguments?.getString("URL").orEmpty()

        LogHub.main.i(
            "onPageFinishedResult: " + currentUrl + " abc" + extractDomain(currentUrl) + " yy:" + extractDomain(
                h5Address
            ) + "  kk:" + extractDomain(h5AddressWeb)
        )

        // Both prefix checks are case-sensitive.
        if (  currentUrl.startsWith(h5Address, false) ||
            currentUrl.startsWith(h5AddressWeb, false)
        ) {
            isInternalUrl = true
        }

        val setup = WebViewSetup(
            activity = requireActivity(),
            webView = webView,
            lifeScope = this.lifecycleScope
        )
        // Kept so that onPause and onResume can reach the setup's jsBridge.
        webViewHelper = setup
        setup.apply {
            clientConfig = LinkInterceptWebClient(
                fragment = this@WebViewFragment,
                activity = requireActivity(),
                targetUrl = currentUrl,
                lifeScope = this@WebViewFragment.lifecycleScope,
            )
            chromeConfig = FileChooserChromeClient(this@WebViewFragment)

            fragmentHolder = PageLoadListener(this@WebViewFragment, statusBarHeight)
            loadUrl(currentUrl)
        }
    }

    /**
     * Carries page-side requests to the fragment: closing the page and restyling its title bar.
     */
    class PageLoadListener(
        private val fragment: WebViewFragment,
        private val statusBarHeight: Ref.IntRef
    ) : PageEventBridge {

        // The host's pending action closes the page where it gave one (the more panel); otherwise
        // the activity finishes, as back does off the page's history.
        override fun close() {
            fragment.pendingAction?.invoke() ?: fragment.activity?.finish()
        }

        /**
         * Each null field in the style leaves that toolbar property unchanged.
         */
        override fun setTitleStyle(titleBarStyle: H5TitleBarStyle) {
            val binding = fragment.viewBinding
            titleBarStyle.isHidden?.let { binding.idToolbar.visibility = if (it) View.GONE else View.VISIBLE }
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
            titleBarStyle.bgColor?.let { binding.idToolbar.setBackgroundColor(Color.parseColor(it)) }
            // A fraction becomes a drawable alpha; for example, 0.5 gives 127.
            titleBarStyle.alpha?.let { binding.idToolbar.background?.alpha = (it * 255).toInt() }
            titleBarStyle.titleTextColor?.let { binding.tvToolbarTitle.setTextColor(Color.parseColor(it)) }
            // Off full screen the page starts below the status bar, as tall as its last inset.
            titleBarStyle.fullScreen?.let {
                // The spacer takes the last status bar inset, which is 0 if none has arrived yet.
                binding.selfStatusBar.layoutParams.height = statusBarHeight.element
                binding.selfStatusBar.visibility = if (it) View.GONE else View.VISIBLE
            }
            // The navigation bar spacer is hidden only when both flags are true; nothing here
            // shows it again.
            if (titleBarStyle.isHidden == true && titleBarStyle.hideNavWhenHidden == true) {
                binding.idNavigationBar.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        when (requestCode) {
            1 -> {
                // Empty grantResults gives null, so the pending web request is denied.
                // Only RESOURCE_AUDIO_CAPTURE is ever granted here.
                val isGranted = grantResults.firstOrNull()?.let { it == PackageManager.PERMISSION_GRANTED }
                // A null value, from an empty results array, counts as refused.
                if (isGranted == true) {
                    pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    pendingPermissionRequest?.deny()
                }
            }
        }

        // The superclass is called for every request code, after the web request is settled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogHub.main.i("onActivityResult: $requestCode dataString = ${data?.dataString} path = $mCurrentPhotoPath")
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A cancelled pick, or a successful one with neither a data string nor a photo path,
            // yields null.
            val results = if (resultCode == Activity.RESULT_OK) {
                val dataString = data?.dataString
                val photoPath = mCurrentPhotoPath
                when {
                    dataString != null -> arrayOf(Uri.parse(dataString))
                    photoPath != null -> arrayOf(Uri.parse(photoPath))
                    else -> null
                }
            } else null
            // Null tells the page nothing was chosen. The callback is cleared so that a later
            // result cannot answer it a second time.
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    override fun onDestroy() {
        try {
            // Detached from its container before being destroyed; any error during teardown is
            // only logged.
            webViewContainer?.removeView(webView)
            webView?.destroy()
       } catch ( e: Throwable) {
            LogHub.main.e(e.toString() )
        }

        // Nulling both fields lets the null-safe calls elsewhere skip a destroyed WebView.
        webView = null
        webViewContainer = null

        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Tells the page it was paused by calling window.onPause with an empty JSON object;
        // nothing happens if the helper or its bridge is missing.
        webViewHelper?.jsBridge?.callJS("window.onPause", "{}")
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause by calling window.onResume with an empty JSON object.
        webViewHelper?.jsBridge?.callJS("window.onResume", "{}")

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes page history into the same bundle that onViewCreated passes to restoreState.
        webView?.saveState(outState)
    }

}
