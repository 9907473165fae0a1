package re

import com.synomex.R

/** The app's view id resources under the names that callers use (R.id). */
object ViewIds {
    const val rtvMsgTip = R.id.rtvMsgTip
    const val titleBaseline = R.id.titleBaseline
    const val tvTabTitle = R.id.tvTabTitle
}
