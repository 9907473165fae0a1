/*
 * Runs one of two click actions, chosen by which public constructor built the object and stored as
 * kind. The seat-mode constructor (kind 0) clears a Boolean flag and switches the seat view
 * model's mic mode according to the selected SeatMode. It then sets a second flag true. The
 * context constructor (kind 1) reports a click and starts a GoogleAuthService sign-in with a
 * BindAccountCallback. All four fields are stored as Any and cast back in invoke, so each field's
 * real type depends on kind.
 */
package app.cylara.seat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.user.BindAccountCallback
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.protobuf.PbAudioCommon
import libx.auth.google.GoogleAuthService

/**
 * The primary constructor is private, so kind and the field types can only be paired through the
 * two public constructors.
 */
class MicModeOrBindAction private constructor(
    private val kind: Int,
    private val host: Any,
    private val modeSource: Any,
    private val bindState: Any,
    private val modeState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        when (kind) {

            0 -> {
                // This flag is cleared before the switch, so it ends false even when the ordinal
                // matches no case.
                modeState.value = false
                // SeatMode ordinals 4 to 7 pick the matching mic layout
                when ((modeSource as MutableState<SeatMode>).value.ordinal) {
                    // For example, ordinal 5 calls switchMicMode with kTwelveMic. Ordinals outside
                    // 4 to 7 switch nothing, but bindState is still set true afterwards.
                    4 -> (host as CylaRaActivity.CylaRaViewModels).seatViewModel.switchMicMode(
                        PbAudioCommon.CylaRaMicMode.kEightMicWithHost
                    )

                    5 -> (host as CylaRaActivity.CylaRaViewModels).seatViewModel.switchMicMode(
                        PbAudioCommon.CylaRaMicMode.kTwelveMic
                    )

                    6 -> (host as CylaRaActivity.CylaRaViewModels).seatViewModel.switchMicMode(
                        PbAudioCommon.CylaRaMicMode.kFifteenMic
                    )

                    7 -> (host as CylaRaActivity.CylaRaViewModels).seatViewModel.switchMicMode(
                        PbAudioCommon.CylaRaMicMode.kTwentyMic
                    )

                    else -> Unit
                }
                (bindState as MutableState<Boolean>).value = true
            }

            else -> {
                // If host is not a FragmentActivity, nothing happens: no click is reported and no
                // sign-in starts.
                val bindAcct = host as Context
                if (bindAcct is FragmentActivity) {
                    StatMtdClickUtils.reportClick(
                        StatMtdClickUtils.ClickSource.ClickSourceDefault(),
                        StatMtdClickUtils.ClickTarget.ClickTargetDefault()
                    )
                    // The prompt text is read from modeSource. The callback receives the bind view
                    // model and the Boolean state.
                    GoogleAuthService.authGoogle(
                        (modeSource as Context).getString(R.string.sign_in_google_default),
                        bindAcct,
                        BindAccountCallback(bindState as UserBindAccountsViewModel, modeState)
                    )
                }
            }
        }
    }


    /**
     * The arguments come in a different order from the primary constructor and map to kind 0.
     */
    constructor(
        host: CylaRaActivity.CylaRaViewModels,
        modeState: MutableState<Boolean>,
        modeSource: MutableState<SeatMode>,
        bindState: MutableState<Boolean>,
    ) : this(0, host, modeSource, bindState, modeState)

    /**
     * Maps to kind 1, where host must be a FragmentActivity for anything to run.
     */
    constructor(
        host: Context,
        modeSource: Context,
        bindState: UserBindAccountsViewModel,
        modeState: MutableState<Boolean>,
    ) : this(1, host, modeSource, bindState, modeState)
}
