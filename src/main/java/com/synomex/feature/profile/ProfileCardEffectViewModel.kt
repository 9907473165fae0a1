/*
 * Queues user-info bindings in priority order and releases them one at a time while nothing is
 * playing. tryShowFromQueue polls only when canShow is true, the queue is non-empty and isPlaying
 * is false. updateEffectLayoutState clears isPlaying and then retries through tryShowFromQueue.
 */
package com.synomex.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.presentation.screen.widget.BindingCallback
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileCardEffectViewModel : ViewModel() {

    /**
     * The capacity of 16 only sizes the initial array, and the queue grows past it. poll returns
     * the element the comparator ranks first, and the cast to Int must hold for every pair that is
     * compared.
     */
    private val effectQueue = PriorityBlockingQueue<AudioUserInfoBinding>(
        16,
        Comparator { a, b -> BindingCallback(1)(a, b) as Int }
    )

    private val canShow = MutableStateFlow(true)

    val canShowState = canShow.asStateFlow()

    private val effectEvents = MutableSharedFlow<AudioUserInfoBinding>()

    val effectFlow = effectEvents.asSharedFlow()

    /**
     * Starts true, so nothing leaves the queue until updateEffectLayoutState has run at least
     * once.
     */
    private val isPlaying = MutableStateFlow(true)

    var ready: Boolean = true
        private set

    /**
     * Clearing happens at once on the calling thread, while the flag change and the retry run
     * later inside a coroutine on viewModelScope.
     */
    fun updateEffectLayoutState(clearQueue: Boolean) {
        LogHub.networkLog().i("updateEffectLayoutState: isPlaying=false")
        if (clearQueue) {
            effectQueue.clear()
        }
        viewModelScope.launch {
            isPlaying.value = false
            // playback has stopped, so the next queued effect may be shown
            tryShowFromQueue()
        }
    }

    fun tryShowFromQueue() {
        val queue = effectQueue
        val events = effectEvents
        val show = canShow
        // All three must hold; for example, canShow true, two queued entries and isPlaying true
        // gives false, so only the log line runs.
        val showed = (show.value && !queue.isEmpty() && !isPlaying.value)
        if (showed) {
            val entity = queue.poll()
            // poll can still return null if another thread emptied the queue after the isEmpty
            // check.
            if (entity != null) {
                viewModelScope.launch {
                    // The launched block receives the same isPlaying flow and event flow that this
                    // method checks.
                    tryShowFromQueueBlock("座驾", entity, isPlaying, events)
                }
            } else {
                LogHub.networkLog().i("tryToShow座驾: 队列为空")
            }
        } else {
            LogHub.networkLog().i("tryToShow座驾: canShow=${show.value}, queueSize=${queue.size}, playing=${isPlaying.value}")
        }
    }

}
