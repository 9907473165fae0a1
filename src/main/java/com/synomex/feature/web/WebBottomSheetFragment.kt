package com.synomex.feature.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.synomex.R
import com.synomex.base.widget.AppBaseDialogFragment

/**
 * A web page in a sheet at the bottom of the screen (videoweb://webview links that are not full
 * screen, MainModuleImpl.openWebDialog). Written from its callers: its arguments are the page's
 * "URL", the sheet's "height" in px (0: 70 % of the screen), "SHOW_TITLE", "show_navigation_bar" and
 * "left_right_clip_dp"; it hosts the page in a WebViewFragment given the same arguments, and the
 * page's close (h5_exit, h5_gotoRoute with close) dismisses the sheet.
 */
class WebBottomSheetFragment : AppBaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val clip = (args.getInt("left_right_clip_dp", 0) * resources.displayMetrics.density).toInt()
        return FrameLayout(requireContext()).apply {
            id = R.id.fragment_container
            setPadding(clip, 0, clip, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page restored after recreation is kept, but its close action is not, so it is set again.
        val restored = childFragmentManager.findFragmentByTag(PAGE)
        (restored as? WebViewFragment)?.pendingAction = { dismiss() }
        if (restored == null) {
            val page = WebViewFragment()
            page.arguments = Bundle(arguments ?: Bundle())
            page.pendingAction = { dismiss() }
            childFragmentManager.beginTransaction().add(R.id.fragment_container, page, PAGE).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val height = arguments?.getInt("height", 0)?.takeIf { it > 0 }
            ?: (resources.displayMetrics.heightPixels * 0.7f).toInt()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window.setGravity(Gravity.BOTTOM)
    }

    private companion object {
        const val PAGE = "webViewKey"
    }
}
