/*
 * Converts a nullable winner binding into the app's PKResult.
 */
package app.priletec.state

import com.obronix.av.room.model.priletec.PKResult
import com.obronix.grpc.model.galdeto.PKWinnerTypeBinding

object PKResultMapper {

    fun toPKResult(
        binding: PKWinnerTypeBinding?
    ): PKResult {
        // Only WIN and LOSE map directly; null and every other binding value fall back to DRAW.
        return when (binding) {
            PKWinnerTypeBinding.PK_WINNER_TYPE_WIN -> PKResult.WIN
            PKWinnerTypeBinding.PK_WINNER_TYPE_LOSE -> PKResult.LOSE
            else -> PKResult.DRAW
        }
    }
}
