package resources

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object StringIds {
    const val cropFailed = R.string.cropFailed
    const val deleteConfirm = R.string.deleteConfirm
    const val gifEditUnsupported = R.string.gifEditUnsupported
}
