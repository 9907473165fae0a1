/*
 * Four data-free singleton states, so a when over ActState can cover all of them.
 */
package com.obronix.av.room.model

sealed class ActState {
    object IdleState : ActState()
    object LoadingState : ActState()
    object ReadyState : ActState()
    object DoneState : ActState()
}
