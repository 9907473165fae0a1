package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A view model that sends one-off events of type [E] to its screen (a toast, a share to start),
 * written from its subclasses' calls: sendEvent from a coroutine or a callback, the screen collects
 * [events]. An event sent while nobody collects waits in a small buffer.
 */
abstract class BaseViewModel<E> : ViewModel() {
    private val eventFlow = MutableSharedFlow<E>(extraBufferCapacity = 16)
    val events: SharedFlow<E> = eventFlow.asSharedFlow()

    fun sendEvent(event: E) {
        if (!eventFlow.tryEmit(event)) viewModelScope.launch { eventFlow.emit(event) }
    }
}
