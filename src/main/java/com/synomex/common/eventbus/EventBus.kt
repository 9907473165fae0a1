package com.synomex.common.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public object EventBus {
   /**
    * No replay and no buffer: events emitted while nobody subscribes are lost, and emit waits
    * until every current subscriber has received it.
    */
   private val _events: MutableSharedFlow<Any> = MutableSharedFlow()
   public val events: SharedFlow<Any> = _events.asSharedFlow()

   private val scope: CoroutineScope = MainScope()

   @JvmStatic
   public fun emitEvent(event: Any) {
      // Launched on the main scope so callers need not suspend.
      scope.launch { _events.emit(event) }
   }

   // Delivers every event of type T to the block while the given scope is active
   public inline fun <reified T> subscribe(scope: CoroutineScope, crossinline block: (T) -> Unit) {
      events.filter { it is T }.onEach { block(it as T) }.launchIn(scope)
   }

   @JvmStatic
   public fun post(event: Any) {
      emitEvent(event)
   }

   // Collects every event of type T into the block, for as long as the calling coroutine runs
   public suspend inline fun <reified T> subscribe(crossinline block: suspend (T) -> Unit) {
      events.filter { it is T }.collect { block(it as T) }
   }

   // The names the callers use for the event stream.
   public val eventFlow: SharedFlow<Any> get() = events
   public val flow: SharedFlow<Any> get() = events
   public val stateEvents: SharedFlow<Any> get() = events
   public val networkStateEvent: SharedFlow<Any> get() = events
   public val courseUnlockEvent: SharedFlow<Any> get() = events
   public val createRoomEventFlow: SharedFlow<Any> get() = events
}
