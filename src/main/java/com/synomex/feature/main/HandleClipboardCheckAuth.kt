/*
 * Shows a dialog asking whether the clipboard may be read, and stores the user's answer in
 * DeviceInfoCache. On agreement it then reads the clipboard content; on refusal it only runs
 * dismissFunction. The shown dialog is kept in clipBoardCheckAuthDialog.
 */
package com.synomex.feature.main

import android.os.Bundle
import app.log.LogHub
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.feature.dialog.ClipBoardCheckAuthDialog
import web.webview.WebViewConfigurator

/**
 * 处理剪切板检查授权
 */
internal fun MainActivity.handleClipboardCheckAuth(isWindowsChange: Boolean, dismissFunction: () -> Unit) {
    // Returns before any dialog is built when the activity is gone, so no callback and no
    // dismissFunction runs.
    if (WebViewConfigurator.isActivityGone(this)) {
        LogHub.mainLog.i("clipBoardDialog : Activity show isDesotry. ")
        return
    }
    // Stores ONE, then passes isWindowsChange and dismissFunction on to getClipContent.
    val onConfirm = {
        DeviceInfoCache.changeClipboardAuth(
            UserInfoExpandMkv.ONE,
        )
        LogHub.mainLog.i("clipBoardCheckAuth: Agree to access the clipboard auth: ${DeviceInfoCache.getClipboardCheckAuthCheck2()} }",)
        MainActivity.getClipContent(this, isWindowsChange, dismissFunction)
        Unit

    }
    // Stores TWO and calls dismissFunction directly, since no clipboard read follows.
    val onCancel = {
        DeviceInfoCache.changeClipboardAuth(
            UserInfoExpandMkv.TWO,
        )
        LogHub.mainLog.i("clipBoardCheckAuth Not Agree get auth clipboard")
        dismissFunction.invoke()
        Unit
    }

    val onDismiss = {}
    val dialogInfo = ClipBoardCheckAuthDialog.Builder()
    LogHub.mainLog.i("show:ClipBoardCheckAuthDialog ")
    val dialog = ClipBoardCheckAuthDialog()
    val bundle = Bundle()
    // The builder travels to the dialog under the arguments key "info".
    bundle.putParcelable("info", dialogInfo)
    dialog.arguments = bundle
    dialog.setDimBehind(0.3f)
    // Touches outside don't close the dialog, so the user has to pick confirm or cancel.
    dialog.setCanceledOnTouchOutside(false)
    dialog.onDismiss = onDismiss
    dialog.onConfirm = onConfirm
    dialog.onCancel = onCancel
    dialog.show(this)
    clipBoardCheckAuthDialog = dialog
}
