/*
 * Permission callback that sends each denial to one of three handlers chosen by its flag:
 * DefaultFunction1.handleDenied on the activity, permanentDenyAction, or denyAction.
 */
package com.synomex.feature.web

import permission.PermissionCallback
import android.app.Activity
import com.obronix.av.room.presentation.dialog.MiscActionTask
import com.synomex.base.utils.DefaultFunction1
import com.synomex.feature.main.ui.foryou.widget.ForYouMultiFunction

class PermissionResultCallback(
    val permanentDenyAction: MiscActionTask,
    val denyAction: ForYouMultiFunction,
    val permissions: Array<out String>,
    val activity: Activity
) : PermissionCallback {

    override fun onPermissionDenied(permissions: java.util.ArrayList<String>, rationale: Boolean) {
        if (rationale) {
            DefaultFunction1.handleDenied(activity)
        } else {
            // Passes the permissions given to the constructor, not the list this callback
            // received.
            denyAction.invoke(this.permissions)
        }
    }

    override fun onPermissionDeniedRationale(
        deniedPermissions: java.util.ArrayList<String>,
        shouldRatinale: Boolean
    ) {
        // A true flag runs permanentDenyAction with no arguments, and false falls back to
        // denyAction as above.
        if (shouldRatinale) {
            permanentDenyAction.invoke()
        } else {
            denyAction.invoke(permissions)
        }
    }
}
