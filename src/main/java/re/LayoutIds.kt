package re

import com.synomex.R

/** The app's layout resources under the names that callers use (R.layout). */
object LayoutIds {
    const val layoutTab = R.layout.layout_tab
}
