/*
 * Shows a full-screen Compose dialog whose behaviour depends on an integer type passed through its
 * arguments. showDialog builds the dialog, stores the type, sets the shared isShowing flag, shows
 * it and then logs out of IM. The flag is cleared on dismiss, on a type-1 exit, or when showDialog
 * throws. With type 1, back press and the screen's close action exit the app, and view setup
 * starts MainActivity. Other types only dismiss. Every type leaves the current room once the view
 * is created.
 */
package com.synomex.feature.dialog.restricted

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import com.obronix.av.room.RoomManager
import com.obronix.im.im.IMManager
import com.gyf.immersionbar.i_2
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.synomex.ShortVideoApp
import com.synomex.base.ColorIds
import com.synomex.base.widget.BaseDialog
import com.synomex.feature.main.MainActivity
import app.log.LogHub
class RestrictedDialog : BaseDialog() {

    /**
     * Stays 1 until onCreateView reads the "type" argument; onBackPressed and the close callback
     * branch on it.
     */
    private var type = 1

    companion object {
        /**
         * Shared by all instances, so it reflects whichever dialog was last shown or dismissed.
         */
        var isShowing: Boolean = false

        fun showDialog(
            context: Context,
            type: Int = 1
        ): RestrictedDialog? {
            return try {
                LogHub.userLog().d("被封禁用户权限 isRestrictedDialogShow: $isShowing")
                val dialog = RestrictedDialog()
                dialog.arguments = Bundle().also {
                    it.putInt("type", type)
                }
                // Set before show and again in the show() override; the dismiss listener resets
                // it.
                isShowing = true
                dialog.setOnDismissListener {
                    isShowing = false
                }
                dialog.show(context)
                // Reached only if show returns without throwing; on an exception, logout is
                // skipped and null is returned.
                IMManager.logout()
                dialog
            } catch (e: Exception) {
                isShowing = false
                e.printStackTrace()
                LogHub.defaultLog().i("RestrictedDialog error ${e.message}")
                null
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (type == 1) {
            isShowing = false
            ShortVideoApp.exitApp()
        } else {
            dismiss()
        }
        // Returning true consumes the back press in both branches.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams
        dialog?.setCanceledOnTouchOutside(false)
        // Falls back to 1 when arguments are absent, so a dialog created outside showDialog acts
        // as type 1.
        type = arguments?.getInt("type", 1)
            ?: 1

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // The second lambda closes the dialog or exits the app by type, and the third
                // fetches the online-service config.
                RestrictedScreen(
                    type,
                    {
                        if (type == 1) {
                            isShowing = false
                            ShortVideoApp.exitApp()
                        } else {
                            dismiss()
                        }
                    },
                    {
                        OnlineServiceUtils.fetchSobotConfig()
                    }
                )
            }
        }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super so the flag is already false when dismissal proceeds.
        isShowing = false
        super.onDismiss(dialog)
        LogHub.defaultLog().i("RestrictedDialog is dismiss")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        i_2.G0(this, false).Y(ColorIds.barColor).O()
        super.onViewCreated(view, savedInstanceState)
        // Only type 1 starts MainActivity.
        if (type == 1) {
            MainActivity.start(requireActivity())
        }
        RoomManager.currentRoom()?.leave {}
    }

    override fun show() {
        super.show()
        isShowing = true
        LogHub.defaultLog().i("RestrictedDialog is show")
    }
}
