package app.ad

import androidx.fragment.app.Fragment
import com.synomex.base.widget.dialog.LoadingDialog

/**
 * A subclass shows its loading dialog through loadingDialog; dismissDialog closes and clears it.
 */
open class DialogFragmentBase : Fragment() {

    var loadingDialog: LoadingDialog? = null

    /** The name this page is reported under; subclasses name their page. */
    open fun getPageName(): String = javaClass.simpleName

    fun dismissDialog() {
        // Does nothing unless a dialog is showing. The reference is cleared even if dismiss
        // throws.
        if (loadingDialog == null || !(loadingDialog?.isShowing ?: false)) {
            return
        }
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loadingDialog = null
        }
    }
}
