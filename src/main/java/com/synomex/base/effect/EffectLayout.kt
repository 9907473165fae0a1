/*
 * Plays queued downloadable effects one at a time on a single animation view. enqueue offers
 * resources to a priority queue and calls tryToPlay, which polls the next one only while state is
 * Primary, marks it Secondary and hands it to the extra handlers or else to the built-in
 * AudioEffectAnimHandler. That handler sets state to Tertiary when the view starts, and calls
 * onAnimationEnd when the view ends or loading fails. onAnimationEnd resets state to Primary and
 * polls again. When tryToPlay finds the queue empty, every queue listener is told.
 */
package com.synomex.base.effect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.compare.ItemComparator
import app.effect.EffectAnimConfig
import app.log.LogHub
import app.media.NoOpAudioEffectListener
import app.resource.download.DownloadResource
import com.ixsato.effect.AudioEffectFileAnimView
import com.synomex.base.effect.handler.AudioEffectAnimHandler
import com.synomex.base.effect.handler.EffectHandler
import compose.stability.StabilityMarker
import java.util.concurrent.PriorityBlockingQueue

class EffectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Items come out in ItemComparator order, not arrival order; the initial capacity of 8 grows
     * as needed.
     */
    internal val queue = PriorityBlockingQueue<DownloadResource>(8, ItemComparator())
    /**
     * The same list instance is handed to animHandler in init, so adding to it or clearing it here
     * changes what the handler runs.
     */
    private val interceptors =
        ArrayList<(DownloadResource, EffectAnimConfig, AudioEffectFileAnimView) -> Boolean>()
    private val handlers = arrayListOf<EffectHandler>()

    /**
     * Primary means idle. tryToPlay sets Secondary while an effect loads, and the handler sets
     * Tertiary once the animation has started.
     */
    internal var state: StabilityMarker = StabilityMarker.Primary

    interface QueueStateListener {
        fun onQueueEmpty()
        fun onAnimationStarted()
    }

    internal val queueListeners = mutableListOf<QueueStateListener>()

    /** The room's effect screen's form: told once the queue has played out. */
    interface EffectLayoutListener {
        fun onEffectFinished()
    }

    /**
     * Each call wraps the listener in a new object, so calling it again registers a second wrapper
     * rather than replacing the first.
     */
    fun setListener(listener: EffectLayoutListener) = addQueueStateListener(object : QueueStateListener {
        override fun onQueueEmpty() = listener.onEffectFinished()
        override fun onAnimationStarted() = Unit
    })

    fun setSoundOn(on: Boolean) = setGiftSoundEnabled(on)

    fun setEffectOn(on: Boolean) = setInterceptorEnabled(on)

    /** Drops what waits and stops the effect playing. */
    fun stopAll() {
        queue.clear()
        animHandler.animView.stopEffect()
    }

    private val animHandler: AudioEffectAnimHandler

    init {
        animHandler = AudioEffectAnimHandler(context)
        // This must happen before any play, since the handler's lateinit callBack is used on
        // start, on end and on load failure.
        animHandler.callBack = this
        animHandler.interceptors = interceptors

        addView(animHandler.animView)
    }

    fun addQueueStateListener(listener: QueueStateListener) {
        // Listeners that are equal to one already added are ignored, so each listener hears an
        // event once.
        if (queueListeners.contains(listener)) {
            return
        }
        queueListeners.add(listener)
    }

    fun enqueue(resources: List<DownloadResource>) {
        resources.forEach { queue.offer(it) }
        tryToPlay()
    }

    public override fun onAnimationEnd() {
        super.onAnimationEnd()
        LogHub.mainLog.i("onAnimEnd: ")
        state = StabilityMarker.Primary
        tryToPlay()
    }

    fun setInterceptorEnabled(enabled: Boolean) {
        animHandler.animView.interceptor = (
            if (enabled) null else NoOpAudioEffectListener
        )
    }

    fun setGiftSoundEnabled(enabled: Boolean) {
        animHandler.animView.run {
            enableGiftSound = enabled
            if (enabled) {
                enableGiftSound = true
                playFromDirectory(effectFile)
            } else {
                enableGiftSound = false
                resetMediaPlayer()
            }
        }
    }

    private fun tryToPlay() {
        // Busy: whatever is queued is picked up by the tryToPlay call in the next onAnimationEnd.
        if (state != StabilityMarker.Primary) {
            LogHub.mainLog.w("tryToPlay: playing")
            return
        }

        if (queue.isEmpty()) {
            // The loop iterates over a copy, so a listener may add or remove listeners while being
            // notified.
            queueListeners.toList().forEach { it.onQueueEmpty() }
            return
        }
        state = StabilityMarker.Secondary
        val poll = queue.poll()
        if (poll != null) {
            LogHub.mainLog.i("tryToPlay: prepare ${poll.resourceId} ${poll.zipUrl}")

            var prepared = false
            // Every handler both prepares and plays the same resource; if the list has any
            // handler, animHandler is skipped.
            for (handler in handlers) {
                handler.prepare(poll)
                handler.play(poll)
                prepared = true
            }

            // Without extra handlers the built-in animation handler plays the effect.
            if (!prepared) {
                animHandler.play(poll)
            }
        } else {
            // The queue was emptied by another thread between the isEmpty check and poll.
            // Resetting and retrying ends in the empty branch, which notifies listeners.
            state = StabilityMarker.Primary
            tryToPlay()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        queue.clear()
        interceptors.clear()
        queueListeners.clear()
    }
}
