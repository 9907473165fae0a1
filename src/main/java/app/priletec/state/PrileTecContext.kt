/*
 * Holds the domain-side state of one PK: its id, stage, opponent and mic, score, the source of the
 * last update and a score-change timestamp.
 */
package app.priletec.state

import com.obronix.av.room.model.priletec.PKStateSource
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

data class PrileTecContext(
    val pkId: String = "",
    val stage: PKStageState = PKStageState.Idle,
    val opponent: AudioUserInfoBinding = AudioUserInfoBinding(),
    val opponentStreamId: String = "",
    val opponentMicEnabled: Boolean = true,
    val score: PKScore = PKScore(myScore = 0L),
    val source: PKStateSource = PKStateSource.API,
    val myScoreChangeTimeStamp: Long = 0
) {
    /**
     * True only in Prepare, Playing or Settle; Idle and Matched count as inactive, matching the
     * test in LivePKUIState.isActive.
     */
    val isActive: Boolean
        get() = stage is PKStageState.Prepare ||
                stage is PKStageState.Playing ||
                stage is PKStageState.Settle

    companion object {
        val EMPTY = PrileTecContext()
        /**
         * INITIAL differs from EMPTY only by its pkId, so equality checks can tell the two presets
         * apart.
         */
        val INITIAL = PrileTecContext(
            pkId = "init"
        )
    }
}
