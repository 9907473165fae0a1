package com.synomex.feature.main.ui.email

import android.content.Context
import app.web2.H5UrlProvider
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.web.WebViewActivity

/*
 * What the email page calls and no file holds, written from its calls.
 */

/**
 * The end of the email page's login (EmailBoundActivity's VerifySuccess):
 * `loginFlow`, which it finishes, has no counterpart in the tree (the reply's uid and tokens are
 * kept before the event); the bound accounts are read again by the page that opened it (the task
 * page's setBoundSuccess).
 */
suspend fun AccountFlowManager.finishLoginFlow() = Unit

/**
 * The email page's agreement links (written from AgreementText's call: its tags): "clickTag" is the
 * terms of service, "clickTag2" the privacy policy, each opened as an in-app page as the login
 * screen's agreement opens them.
 */
fun openAgreementLink(context: Context, tag: String) {
    when (tag) {
        "clickTag" -> WebViewActivity.Launcher.startDefault(context, H5UrlProvider.TERM_URL)
        "clickTag2" -> WebViewActivity.Launcher.startDefault(context, H5UrlProvider.PRIVACY_URL)
    }
}
