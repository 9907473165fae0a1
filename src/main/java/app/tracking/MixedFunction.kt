/*
 * Works on a single stored target chosen by kind. Kinds 0 to 2 turn it into a name/value pair for
 * an event, and kind 3 opens a context from a dialog callback. Kind 4 updates the prepare-live
 * cover, kind 5 builds SeatData from a join-room response, and kind 6 dismisses a share dialog.
 * Any other kind reloads the for-you model. Every branch casts the receiver to its expected type
 * even where the receiver is not used, so a wrong receiver type throws ClassCastException.
 */
package app.tracking

import android.content.Context
import android.graphics.Bitmap
import app.analytics.dsl.DefaultReceiver
import app.analytics.model.CallInfo
import app.analytics.model.TabInfo
import app.log.LogHub
import app.user.UserInfoChecks
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.av.room.service.helper.SeatModeResolver
import com.obronix.grpc.model.micmanager.CylaRaMicModeBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.EventKind
import com.synomex.base.utils.ContextUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.main.ui.foryou.ForYouViewModel

class MixedFunction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val value = target
        when (kind) {
            0 -> {
                receiver as DefaultReceiver
                val eventKind = value as EventKind
                val s = eventKind.kind.toString()
                return Pair("type", s)
            }
            1 -> {
                receiver as DefaultReceiver
                // The onCall value goes into the pair without a toString call, unlike kinds 0 and
                // 2.
                val callInfo = value as CallInfo.Detail
                val onCall = callInfo.onCall
                return Pair("is_oncall", onCall)
            }
            2 -> {
                receiver as DefaultReceiver
                val tabInfo = value as TabInfo
                val s = tabInfo.value.toString()
                return Pair("tab_name", s)
            }
            3 -> {
                receiver as NormalDialog
                ContextUtils.open(value as Context)
                return kotlin.Unit
            }
            4 -> {
                val avatar = receiver as String
                LogHub.liveLog().i(androidx.browser.trusted.f_2.d("onSelectCover: 预开播文件路径 : 更新其封面", avatar))
                val model = value as PrepareLiveViewModel
                // The state is read from uiState.value when the callback fires, so the copy starts
                // from whatever state is current at that moment.
                val state = model.uiState.value as PrepareLiveModel
                // 16367 is the default-argument mask: only the avatar slot is set explicitly
                model.updateState(PrepareLiveModel.copyWithAvatar(state, avatar, null, 16367))
                return kotlin.Unit
            }
            5 -> {
                receiver as SeatData
                val joinRoomInfo = value as JoinRoomRspBinding
                val seatInfoList = joinRoomInfo.seatInfoList
                val seatList = ArrayList<AudioSeatInfoBinding>()
                // A seat is kept if it has a present user, is locked or has its mic banned; a seat
                // that is empty, unlocked and unbanned is dropped before logging.
                for (element in seatInfoList) {
                    if (UserInfoChecks.isPresent(element.userInfo) || element.seatLocked || element.banMic) {
                        seatList.add(element)
                    }
                }
                LogHub.liveLog().d(androidx.appcompat.widget.a_2.d("SeatServiceHelper: onJoinRoom seatList: ", seatList))
                val isLiveAudio = joinRoomInfo.roomProfile?.liveTypeValue == LiveTypeBinding.kAudioOnly
                // Audio-only rooms take the seat layout from the mic mode, falling back to eight
                // mics with host when micModeValue is null. Other rooms take it from mic-link
                // state and pk info. A null roomProfile counts as not audio-only.
                val roomModel = if (joinRoomInfo.roomProfile?.liveTypeValue == LiveTypeBinding.kAudioOnly) {
                    SeatModeResolver.fromMicMode(joinRoomInfo.micModeValue ?: CylaRaMicModeBinding.kEightMicWithHost)
                } else {
                    SeatModeResolver.fromLinkState(joinRoomInfo.isOpenMicConn, joinRoomInfo.pkInfo)
                }
                val audioOnlySeats = ArrayList<AudioSeatInfoBinding>()
                // Seats whose seatNo falls outside the chosen layout are discarded, so SeatData
                // holds only occupied or restricted seats that fit roomModel.
                for (element in seatList) {
                    if (SeatMode.Companion.isSeatIndexValid(roomModel, element.seatNo)) {
                        audioOnlySeats.add(element)
                    }
                }
                val roomMode = if (isLiveAudio) { RoomMode.AUDIO } else { RoomMode.LIVE }
                // A missing scoreboard leaves the counter off.
                val openCounter = joinRoomInfo.scoreBoard?.isOpenCounter ?: false
                val seatData = SeatData(audioOnlySeats, roomMode, roomModel, openCounter)
                LogHub.liveLog().i("SeatServiceHelper onJoinRoom: micMode:" + joinRoomInfo.micModeValue + " seatData:" + seatData)
                return seatData
            }
            6 -> {
                receiver as Bitmap
                val stableFlag = ShareDialog.stableFlag
                val share = value as ShareDialog
                // The dialog is dismissed before the cancel callback runs; the Bitmap receiver is
                // not used.
                share.dismiss()
                share.onCancelCallback.invoke()
                return kotlin.Unit
            }
            else -> {
                receiver as Int
                val model = value as ForYouViewModel
                model.reload()
                return kotlin.Unit
            }
        }
    }
}
