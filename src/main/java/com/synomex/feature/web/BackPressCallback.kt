/*
 * Handles the system back press for the web fragment, choosing between web history navigation and
 * the activity's default back handling based on the current URL. The callback is registered
 * enabled, so every back press lands here first. Once it disables itself it forwards the press,
 * and because this class never sets it back to true, later presses skip it.
 */
package com.synomex.feature.web

import androidx.activity.OnBackPressedCallback
import app.log.LogHub

class BackPressCallback(private val fragment: WebViewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        LogHub.getDefaultLog().d("handleOnBackPressed: $123123123")

        // While the fragment has a pending action, the press is swallowed: the callback stays
        // enabled and nothing navigates.
        if(fragment.pendingAction != null){
            return
        }

        // 3. 提币相关：payoneer 子页 -> 记录页
        if (fragment.webView?.url?.contains("https://payouts.sandbox.payoneer.com/") == true || fragment.webView?.url?.startsWith("synomex-mobile/GC/records/index.html") == true) {
            // The URL branches are checked in order and the first match returns. Each one goes
            // back in the page history when it can, and otherwise falls through to default
            // handling.
            if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
                // Disabling first is needed, because calling onBackPressed while this callback is
                // still enabled would dispatch the press straight back into it.
                isEnabled = false
                // 交由默认返回处理
                fragment.requireActivity().onBackPressed()
            }

            return
        }

    // 11. 周分成说明页 -> 返回上级
    if (fragment.webView?.url?.startsWith("synomex-mobile/ranking/index.html#/rankingRules") == true) {
            if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
                isEnabled = false
                // 交由默认返回处理
                fragment.requireActivity().onBackPressed()
            }
            return
        }

    // 11.2 月度分成说明页 -> 返回上级
    if (fragment.webView?.url?.startsWith("synomex-mobile/202310/distribution/index.html") == true) {
            if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
                isEnabled = false
                // 交由默认返回处理
                fragment.requireActivity().onBackPressed()
            }
            return
        }

        // 12. 相关协议
        if(fragment.webView?.url?.startsWith("withdrawAgreement.html") == true){
            if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
                isEnabled = false
                // 交由默认返回处理
                fragment.requireActivity().onBackPressed()
            }
            return
        }

        // 9. 钱包记录 -> 返回上级
        if(fragment.webView?.url?.startsWith("synomex-mobile/walletRecord/index.html") == true){
            if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
                isEnabled = false
                // 交由默认返回处理
                fragment.requireActivity().onBackPressed()
            }
            return
        }
        // 10. H5子页面（非首页） -> 直接交由默认返回处理
        if (!fragment.isNotPartnerSubPage() && !fragment.isAgencyPage()) {
            // No history check is made here, so the whole page is left even if the WebView could
            // still go back.
            isEnabled = false
            fragment.requireActivity().onBackPressed()
            return
        }

        // Remaining pages, for example when isNotPartnerSubPage() is true, step back through
        // history first.
        if (fragment.webView?.canGoBack() == true) fragment.webView?.goBack() else {
            isEnabled = false
            fragment.requireActivity().onBackPressed()
        }
    }
}
