/*
 * Gives string resource ids fixed Kotlin names. Each const equals its R.string integer, so it can
 * go to getString or stringResource wherever a string id is expected.
 */
package res

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object StringIds {
    const val cropFailed = R.string.cropFailed
    const val done = R.string.done
    const val doneWithCount = R.string.doneWithCount
    const val exceedMaxSelectable = R.string.exceedMaxSelectable
    const val firstTabTitle = R.string.firstTabTitle
    const val invalidPath = R.string.invalidPath
    const val mediaTabTitle = R.string.mediaTabTitle
    const val pageHint = R.string.pageHint
    const val secondTabTitle = R.string.secondTabTitle
    const val unsupportedType = R.string.unsupportedType
    const val videoMaxDuration = R.string.videoMaxDuration
}
