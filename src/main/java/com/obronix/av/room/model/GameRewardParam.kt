/*
 * Wraps a single game-win world notification so it can be passed on as one data-class value.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.internal.StabilityInferred
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding

@StabilityInferred(parameters = 0)
data class GameRewardParam(
    val gameWinWorldNotify: GameWinWorldNotifyBinding
)
