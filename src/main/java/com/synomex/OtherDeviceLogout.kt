/*
 * Logs the action, clears saved login data, starts a new sign-in with empty callbacks, then closes
 * the dialog.
 */
package com.synomex

import com.synomex.feature.db.LoginHelper
import com.synomex.feature.dialog.other_device.OtherDeviceDialog
import app.net.dns.InitValueProvider
import app.log.LogHub

suspend fun dismissOtherDeviceDialog(dialog: OtherDeviceDialog) {
    LogHub.mainLog.i("点击踢出别的设备: ")
    LoginHelper.clearLoginData()
    LoginHelper.refreshSignIn({}, {})
    dialog.dismiss()
}
