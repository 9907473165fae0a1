/*
 * Drives effect sound from the whole effect's AnimatorSet: at start it plays from file when
 * enableGiftSound is on, and at end it resets the view's media player.
 */
package audioeffect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import com.ixsato.effect.AudioEffectFileAnimView
import java.io.File

private const val TAG = "libxEffect"

class FrameAnimListener(private val animView: AudioEffectFileAnimView, private val file: File) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        Log.i(TAG, "FrameAnimListener, onAnimationCancel")
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Log.i(TAG, "FrameAnimListener, onAnimationEnd")
        // Android follows a cancel with onAnimationEnd, so a cancelled effect also resets here.
        animView.resetMediaPlayer()
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        Log.i(TAG, "FrameAnimListener, onAnimationStart")
        if (animView.enableGiftSound) {
            animView.playFromDirectory(file)
        }
    }
}
