/*
 * Runs the wrapped callback when invoked, except in mode 4. In mode 4 it takes the top activity.
 * In an instant app it shows the instant-apps install prompt for this package and does not run the
 * callback. Outside an instant app it invokes a ClickListener built from the same callback with
 * mode 3.
 */
package com.obronix.av.room.presentation.dialog

import android.app.Activity
import android.content.Intent

import com.google.android.gms.instantapps.InstantApps
import com.obronix.av.room.presentation.screen.packet.ClickListener
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppInfoData

class InstantAppPromptAction(private val callback: () ->Unit, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> {
                // If no activity is on top, `apply` is skipped, so mode 4 does nothing at all, not
                // even the callback.
                val activity: Activity? = ActivityStack.getTopActivity()
                activity?.apply {
                    val fallback = ClickListener(callback, 3)
                    if (AppInfoData.isInstantApp()) {
                        val sendIntent = Intent(Intent.ACTION_MAIN)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setPackage(packageName)
                        // Ask the user to install the full app
                        InstantApps.showInstallPrompt(this, sendIntent, -1, null)
                    } else {
                        fallback()
                    }

                }
            }
            else -> callback()
        }

    }

}
