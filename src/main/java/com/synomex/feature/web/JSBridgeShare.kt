/*
 * Opens the share dialog on the top activity with the text and link the page sent, after logging
 * both.
 */
package com.synomex.feature.web

import com.synomex.base.app.ActivityStack
import com.synomex.feature.dialog.share.ShareDialog2
import libx.android.common.JsonWrapper
import app.log.LogHub
internal fun shareFromJs(params: String) {
    val json = JsonWrapper(params)
    val title = json.getString("text", "")
    val link = json.getString("link", "")
    LogHub.webLogger().i("jsbridge share $title $link")
    // Nothing is shown when both fields are empty, but either one alone is enough.
    if (title.isEmpty() && link.isEmpty()) return
    val topActivity = ActivityStack.topActivity
    if (null != topActivity) {
        ShareDialog2.ShareDialog(topActivity, title, link)
    }
}
