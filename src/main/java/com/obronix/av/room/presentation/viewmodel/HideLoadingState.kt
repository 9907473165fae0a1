/*
 * Forwards anim unchanged to loadingState through a suspending emit.
 */
package com.obronix.av.room.presentation.viewmodel

internal suspend fun UserViewModel.hideLoadingState(anim: Boolean) {
    when (anim) {
        true -> loadingState.emit(true)
        else -> loadingState.emit(false)
    }
}
