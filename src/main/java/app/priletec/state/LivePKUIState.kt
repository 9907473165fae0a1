/*
 * Holds the immutable UI snapshot of a PK match: stage, opponent, both sides' contributor lists
 * and scores, mic state and a pending animation event.
 */
package app.priletec.state

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * Every default describes an idle match with no opponent, empty lists, zero scores and the mic on,
 * so LivePKUIState() is a usable starting value.
 */
data class LivePKUIState(
    val pkState: PKStageState = PKStageState.Idle,

    val opponent: AudioUserInfoBinding = AudioUserInfoBinding(),
    val opponentStreamId: String = "",
    val redContributes: List<AudioUserInfoBinding> = emptyList(),
    val blueContributes: List<AudioUserInfoBinding> = emptyList(),
    val redScore: Long = 0,
    val blueScore: Long = 0,
    val micOn: Boolean = true,
    val pendingAnimType: PKEventState? = null,
    val settleResultVisible: Boolean? = null,
    val animateTimeStamp: Long = 0
) {
    /**
     * Same rule as PrileTecContext.isActive; keep the two in step.
     */
    val isActive: Boolean
        get() = pkState is PKStageState.Prepare ||
                pkState is PKStageState.Playing ||
                pkState is PKStageState.Settle
}
