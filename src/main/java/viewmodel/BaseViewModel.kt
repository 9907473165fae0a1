package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * A view model that sends one-off events of type [E] to its screen (a toast, a share to start),
 * written from its subclasses' calls: sendEvent from a coroutine or a callback, the screen collects
 * [events]. An event sent while nobody collects waits in a small buffer.
 */
abstract class BaseViewModel<E> : ViewModel() {
    private val eventChannel = Channel<E>(16)
    val events: SharedFlow<E> = eventChannel.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun sendEvent(event: E) {
        if (eventChannel.trySend(event).isFailure) viewModelScope.launch { eventChannel.send(event) }
    }
}
