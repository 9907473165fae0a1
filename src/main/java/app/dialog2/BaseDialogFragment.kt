/*
 * Base dialog fragment that builds its own dialog and lets subclasses shape its window through
 * applyWindowParams, which by default sets full width, content height, centred gravity and the
 * styleRes animation. onCreateDialog applies those params once to the new window, and the dialog's
 * refreshWindowAttributes override applies them again. show does nothing if this dialog is already
 * showing, if manager.I is true or if the host activity is finishing; otherwise it adds the
 * fragment in a new transaction.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    /**
     * Dismissal always allows state loss, so calling it after the host has saved its state does
     * not throw.
     */
    final override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    // Window animation style resource
    open val styleRes: Int
        get() = 2132017505

    open fun applyWindowParams(attributes: WindowManager.LayoutParams) {
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        attributes.windowAnimations = styleRes
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = object : GuideDialogContent(
            requireActivity(),
            2132017816
        ) {
            // Reapplies applyWindowParams to the live window's attributes and sets them back.
            override fun refreshWindowAttributes() {
                val window: Window? = getWindow()
                if (window != null) {
                    val lp: WindowManager.LayoutParams = window.getAttributes()
                    this@BaseDialogFragment.applyWindowParams(lp)
                    window.setAttributes(lp)
                }
            }
        }
        val window: Window? = dialog.getWindow()
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        if (lp != null) {
            applyWindowParams(lp)
        }
        return dialog
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded && getDialog() != null && (getDialog() as Dialog).isShowing()) {
            return
        }
        if (manager.I) {
            return
        }

        if (getActivity() != null && requireActivity().isFinishing()) {
            return
        }

        // Prepare the transaction
        if (tag.isNullOrEmpty()) {
            // A null or empty tag adds the fragment under an empty tag.
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.l(this)
            transaction.add(this, "")
            transaction.g()
        } else {
            manager.D(tag)
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.l(this)
            transaction.add(this, tag)
            transaction.g()
        }
    }
}
