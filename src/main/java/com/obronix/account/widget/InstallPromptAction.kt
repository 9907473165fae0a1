/*
 * A function object that runs an install-related action chosen by flags. Flags 1 to 4 and any
 * unlisted value invoke needInstallAction directly. Flag 5 depends on the current top activity and
 * on whether the app runs as an instant app.
 */
package com.obronix.account.widget

import android.app.Activity
import android.content.Intent
import com.obronix.av.room.customization.ui.ForwardingInvoker
import com.google.android.gms.instantapps.InstantApps
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppInfoData

class InstallPromptAction(private val needInstallAction: () -> Unit, private val flags: Int) :
    () -> Unit {
    override fun invoke() {
        when (flags) {
            1 -> {
                needInstallAction.invoke()
            }

            2 -> {
                needInstallAction.invoke()
            }

            3 -> {
                needInstallAction.invoke()
            }

            4 -> {
                needInstallAction.invoke()
            }

            5 -> {
                // If no activity is on top of the stack, flag 5 does nothing at all.
                ActivityStack.getTopActivity()?.let { topActivity: Activity ->
                    val action = ForwardingInvoker(needInstallAction, 5)
                    if (AppInfoData.isInstantApp()) {
                        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT)
                            .setPackage(topActivity.packageName)
                        // Shows the install prompt in place of the action. The post-install intent
                        // targets the top activity's own package, and the request code is -1 with
                        // a null referrer.
                        InstantApps.showInstallPrompt(topActivity, intent, -1, null)
                    } else {
                        // ForwardingInvoker is built for both branches but is only invoked here,
                        // in the installed-app case.
                        action.invoke()
                    }
                }
            }
            else ->  { needInstallAction.invoke() }
        }
    }


}
