package app.ad

import androidx.fragment.app.Fragment
import com.synomex.base.widget.dialog.LoadingDialog

/**
 * The loading dialog here is only ever cleared, never created.
 */
open class DialogFragmentBase : Fragment() {

    private var dialog: LoadingDialog? = null

    /** The name this page is reported under; subclasses name their page. */
    open fun getPageName(): String = javaClass.simpleName

    fun dismissDialog() {
        // Does nothing unless a dialog is showing. The reference is cleared even if dismiss
        // throws.
        if (dialog == null || !(dialog?.isShowing ?: false)) {
            return
        }
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dialog = null
        }
    }
}
