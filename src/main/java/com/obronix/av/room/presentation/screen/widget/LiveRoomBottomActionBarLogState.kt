/*
 * Writes the current value of the given state holder to the default debug log.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.State
import app.log.LogHub
import com.obronix.av.room.model.PrileTecBotActParam

internal suspend fun logPrileTecBomActState(prileTecBomActState: State<PrileTecBotActParam?>) {
    LogHub.defaultLog.d("AudienceActionBar: prileTecBomActState${prileTecBomActState.value}")
}
