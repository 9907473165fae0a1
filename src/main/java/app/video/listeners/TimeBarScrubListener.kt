/*
 * Drives a time bar's look through a scrub gesture, using timeBar.move as a flag that lets each
 * branch run once. The first onScrubMove with move cleared sets it, animates the bar height and
 * scrubber size from start to end values over 200 ms, and paints the played part green at full
 * alpha. onScrubStart reverses this only while move is set, then clears it. Moves are always
 * forwarded to the bar's scrubListener, but a start is forwarded only when the reversal ran.
 */
package app.video.listeners

import android.animation.ValueAnimator
import android.graphics.Color
import com.synomex.base.utils.ResourceUtils2
import com.synomex.video_sdk.base.MicoBarCustom
import com.synomex.video_sdk.base.view.TimeBarLayer

class TimeBarScrubListener(val timeBar: TimeBarLayer) : ScrubListener {
    /**
     * The timeBar parameter shadows the property, so this.timeBar is the layer and timeBar is the
     * MicoBarCustom that is passed on.
     */
    override fun onScrubStart(timeBar: MicoBarCustom?, position: Long, fromUser: Boolean) {
        if (this.timeBar.move) {
            val progressBarAnimator =
                ValueAnimator.ofFloat(
                    this.timeBar.endHeight,
                    this.timeBar.startHeight
                )
            progressBarAnimator.setDuration(200)
            progressBarAnimator.start()
            val playingBarListener = TimeBarHeightListener(this.timeBar)
            progressBarAnimator.addUpdateListener(playingBarListener)
            val pointAnimator =
                ValueAnimator.ofFloat(
                    this.timeBar.endSize,
                    this.timeBar.startSize
                )
            pointAnimator.setDuration(200)
            pointAnimator.start()
            val pointListener = ScrubberEnabledSizeListener(this.timeBar)
            pointAnimator.addUpdateListener(pointListener)
            // Half alpha and the resource color mark the bar's resting look, which the move branch
            // undoes with alpha 1 and green.
            this.timeBar.progressBar?.setAlpha(0.5f)
            this.timeBar.progressBar?.setPlayedColor(
                ResourceUtils2.getColor2(2131100434)
            )
            // Clearing the flag makes later starts do nothing until another move sets it again.
            this.timeBar.move = false
            // This is forwarded only from inside the branch, so a start without a prior move never
            // reaches the outer listener.
            this.timeBar.scrubListener?.onScrubStart(timeBar, position, fromUser)
        }
    }

    override fun onScrubEnd() {

    }

    override fun onScrubMove(timeBar: MicoBarCustom?, position: Long) {
        // This guard runs the expansion once per gesture, and later moves only forward the
        // position.
        if (!this.timeBar.move) {
            this.timeBar.move = true
            val progressBarAnimator =
                ValueAnimator.ofFloat(
                    this.timeBar.startHeight,
                    this.timeBar.endHeight
                )
            progressBarAnimator.setDuration(200)
            progressBarAnimator.start()
            val playingBarListener: ValueAnimator.AnimatorUpdateListener =
                ProgressBarHeightListener(this.timeBar)
            progressBarAnimator.addUpdateListener(playingBarListener)
            val pointAnimator =
                ValueAnimator.ofFloat(
                    this.timeBar.startSize,
                    this.timeBar.endSize
                )
            pointAnimator.setDuration(200)
            pointAnimator.start()
            val pointListener: ValueAnimator.AnimatorUpdateListener =
                ScrubberSizeAnimListener(this.timeBar)
            pointAnimator.addUpdateListener(pointListener)
            this.timeBar?.progressBar?.setPlayedColor(
                Color.GREEN
            )
            this.timeBar?.progressBar?.setAlpha(1f)
        }
        // This runs on every move, whether or not the animation branch ran.
        this.timeBar.scrubListener?.onScrubMove(timeBar, position)
    }
}
