/*
 * Gives view ids fixed Kotlin names for the title bar, cover, loading, time bar and video views.
 * Each const equals its R.id integer, so it matches what findViewById expects for that view.
 */
package resources

import com.synomex.R

/** The app's view id resources under the names that callers use (R.id). */
object ViewIds {
    const val bgView = R.id.bgView
    const val bottomLine = R.id.bottomLine
    const val btnNext = R.id.btnNext
    const val ivCover = R.id.ivCover
    const val ivMore = R.id.ivMore
    const val ivSubtitle = R.id.ivSubtitle
    const val leftImage = R.id.leftImage
    const val leftText = R.id.leftText
    const val loadingProgressBar = R.id.loadingProgressBar
    const val loadingText = R.id.loadingText
    const val playPause = R.id.playPause
    const val previewImage = R.id.previewImage
    const val progressBar = R.id.progressBar
    const val rightImage = R.id.rightImage
    const val rightText = R.id.rightText
    const val timeNumber = R.id.timeNumber
    const val titleLayout = R.id.titleLayout
    const val titleText = R.id.titleText
    const val tvBack = R.id.tvBack
    const val tvDuration = R.id.tvDuration
    const val tvPosition = R.id.tvPosition
    const val tvPositionLayout = R.id.tvPositionLayout
    const val tvSeperator = R.id.tvSeperator
    const val tvTitle = R.id.tvTitle
    const val videoTextureView = R.id.videoTextureView
    const val videoViewLayout = R.id.videoViewLayout
}
