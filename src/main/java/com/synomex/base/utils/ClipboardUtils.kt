/*
 * Copies plain text to the system clipboard through the app context and can show a success toast
 * afterwards. The clipboard manager is looked up again on every call, and every failure is logged
 * instead of thrown.
 */
package com.synomex.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.synomex.base.R
import libx.android.common.AppInfoUtils
import app.log.LogHub
import com.zalrimex.utils.ToastUtil
object ClipboardUtils {
    var lastCopiedText = ""
    var pendingToast = false

    fun copyToClipboard(text: String, showToast: Boolean = true) {
        try {
            val clipboardManager = getClipboardManager()

            clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", text))

            if (showToast) {
                AppInfoUtils.getAppContext()?.let { ToastUtil.show(it, it.getString(R.string.copy_to_clipboard_success)) }
            }

        } catch (e: Throwable) {
            // Errors from the clipboard or the toast are logged and swallowed, so callers never
            // get an exception.
            LogHub.getMainLog().e(e)
        }
    }

    private fun getClipboardManager(): ClipboardManager? {
        val ctx = AppInfoUtils.getAppContext() ?: return null
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE)
        // The safe cast yields null when the service is not a ClipboardManager.
        return cm as? ClipboardManager
    }
}
