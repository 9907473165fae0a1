/*
 * Launches three separate coroutines in scope for each join result, so a suspended emit cannot
 * delay the others and no order among them is enforced.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.JoinRoomResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun RoomViewModel.onJoinRoomResult(scope: CoroutineScope, it: JoinRoomResultBean) {
    scope.launch { emitJoinRoomResult(it) }
    scope.launch { resetRoomLoading() }
    scope.launch { updateRoomBackground(it) }
}
