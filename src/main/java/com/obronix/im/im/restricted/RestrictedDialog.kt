/*
 * Shows a full-screen dialog hosting the Compose RestrictedScreen for a restriction kind passed as
 * the int argument "type". Launcher.open builds that argument, raises the shared companion flag
 * isShowing, attaches a dismiss listener and shows the dialog. If anything throws, open resets the
 * flag and returns null. The flag is cleared again on dismiss, on the account-kind back path, and
 * before the screen's action kills the process. For the account kind, back closes every activity
 * through ActivityStack instead of just dismissing.
 */
package com.obronix.im.im.restricted

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.log.LogHub
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.app.ActivityStack
import com.synomex.base.widget.AppBaseDialogFragment
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestrictedDialog : AppBaseDialogFragment() {
    /**
     * Defaults to the account kind and is only replaced in onCreateView, so anything reading it
     * before the view exists sees TypeAccount.
     */
    private var restrictedType: RestrictedType = RestrictedType.TypeAccount

    companion object {
        /**
         * Process-wide flag shared by all instances; Launcher.open only logs it and opens a dialog
         * either way.
         */
        var isShowing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        RestrictedDialog.isShowing = false
        super.onDismiss(dialog)
        LogHub.getMainLog().i("RestrictedDialog is dismiss")
    }

    override fun onBackPressed(): Boolean {
        // An account restriction leaves no way back into the app, so back finishes every activity;
        // the room and live kinds only dismiss.
        when (restrictedType) {
            RestrictedType.TypeAccount -> {
                RestrictedDialog.isShowing = false
                ActivityStack.finishAll()
            }
            else -> {
                dismiss()
            }
        }
        // Reports the back press as handled in both branches.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp
        dialog?.setCanceledOnTouchOutside(false)
        // A missing bundle or key falls back to code 1, the account kind; an unknown code such as
        // 7 also ends in TypeAccount through the else branch.
        val resultType = arguments?.getInt("type", RestrictedType.TypeAccount.code) ?: RestrictedType.TypeAccount.code
        restrictedType = when (resultType) {
            RestrictedType.TypeRoom.code -> RestrictedType.TypeRoom
            RestrictedType.TypeLive.code -> RestrictedType.TypeLive
            else -> RestrictedType.TypeAccount
        }
        return ComposeView(requireContext()).apply {
            setContent {
                RestrictedScreen(
                    banType = restrictedType,
                    onAction = {
                        // Close all screens, then kill the process after a short delay
                        lifecycleScope.launch(NonCancellable) {
                            RestrictedDialog.isShowing = false
                            ActivityStack.finishAll()
                            // The coroutine was launched with NonCancellable, so this 500 ms wait
                            // and the kill still run even if the fragment's lifecycle scope is
                            // cancelled while finishAll tears the screens down.
                            delay(500)
                            Process.killProcess(Process.myPid())
                        }
                    },
                    onBack = { onBackPressed() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).barColor(R.color.color_090A0C).init()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun show() {
        super.show()
        // Launcher.open has already raised the flag before showing; this sets it again after
        // super.show().
        RestrictedDialog.isShowing = true
        LogHub.getMainLog().i("RestrictedDialog is show")
    }

    object Launcher {
        fun open(context: Context, type: RestrictedType): RestrictedDialog? {
            return try {
                LogHub.getDefaultLog().d("被封禁用户权限 isRestrictedDialogShow: ${RestrictedDialog.isShowing}")
                RestrictedDialog().apply {
                    val tool = Bundle().apply {
                        putInt("type", type.code)
                    }
                    arguments = tool
                    // Raised before showing; the catch below lowers it again if building or
                    // showing throws.
                    RestrictedDialog.isShowing = true
                    setOnDismissListener(RestrictedDismissListener())
                    show(context)
                }
            } catch (ex: Exception) {
                RestrictedDialog.isShowing = false
                ex.printStackTrace()
                LogHub.getMainLog().i("RestrictedDialog error ${ex.message}")
                null
            }
        }
    }
}
