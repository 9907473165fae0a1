package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.priletec.state.PKEndState
import app.priletec.state.PrileTecContext
import app.room.state.RoomSession
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.PkBotActState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.model.PrileTecBeInviteDialog
import com.obronix.av.room.model.PrileTecBotActParam
import com.obronix.av.room.model.PrileTecTipsConfirm
import com.obronix.av.room.model.RoomToast
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import roomapi.PkEvents

/**
 * The room's PK (PrileTec) state for the screen; the room screen holds it beside its other view
 * models. Its states follow the room's PrileTecService, its actions go to that service.
 */
class PrileTecViewModel : BaseChatRoomViewModel() {

    val pkStateFlow = createHolder<PkState>(PkState.PkPrepareStartState(MutableStateFlow(false)))

    val pkContextFlow = createHolder(PrileTecContext.EMPTY)

    val invitableListFlow = createHolder(GetInvitableListRespBinding())

    val beInviteDialogFlow = createHolder(PrileTecBeInviteDialog())

    val pkTipsConfirmState = createHolder(PrileTecTipsConfirm())

    /** The live bar's PK item (AnchorActionBar's PrileTecBotActItem): the host of a video live has it. */
    val botActionStateFlow = createHolder(PrileTecBotActParam())

    /** The PK panel, which the PK item opens (updatePkOpenState). */
    val pkOpenStateFlow = createHolder(false)

    override fun onSwitchRoom(room: RoomAccessor) {
        // as the multi-mic's bot item: each room state change sets whether this user hosts a video live
        addJob(viewModelScope.launch {
            room.getRoomFlow().collectLatest {
                botActionStateFlow.value = PrileTecBotActParam(room.isHost() && room.getSession().liveType == LiveTypeBinding.kVideo, PkBotActState.PkBotActNone.instance)
            }
        })
        withService(PkEvents::class.java) { PrileTecRoomSwitchCollector(this@PrileTecViewModel, room)(this as RoomSession) }
    }

    fun onPkStateChanged(state: PkState) {
        pkStateFlow.value = state
    }

    fun onInvitableListChanged(list: GetInvitableListRespBinding) {
        invitableListFlow.value = list
    }

    fun onSessionInfoChanged(context: PrileTecContext) {
        pkContextFlow.value = context
    }

    fun onPkMessage(room: RoomAccessor, dialog: PrileTecBeInviteDialog) {
        beInviteDialogFlow.value = dialog
    }

    /** A PK that has ended leaves nothing for its end/settle tips to confirm. */
    fun onPkEvent(event: PKEndState) {
        if (event is PKEndState.PKEnd) closeTipsDialog()
    }

    fun updatePkOpenState(open: Boolean) {
        pkOpenStateFlow.value = open
    }

    /** A random match: the backend pairs this live with another one waiting. */
    fun startRandomPK() {
        val session = roomSession
        viewModelScope.launch(Dispatchers.IO) {
            toastOnFailure(requireAVRoom().getPkService().requestRandomPk(session))
        }
    }

    /** A friend invitation: the invite list's row (another video live's host) is asked to PK. */
    fun inviteFriendPk(friend: AudioUserInfoBinding) {
        val session = roomSession
        viewModelScope.launch(Dispatchers.IO) {
            toastOnFailure(requireAVRoom().getPkService().requestFriendPk(session, friend))
        }
    }

    /** The invite list's hosts (invitableListFlow follows the service's list). */
    fun loadInvitableList() {
        val session = roomSession
        viewModelScope.launch(Dispatchers.IO) { requireAVRoom().getPkService().requestInviteFriendList(session) }
    }

    fun acceptPkInvited(invitationId: String, accept: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            toastOnFailure(requireAVRoom().getPkService().acceptPkInvited(invitationId, accept))
        }
    }

    fun endSettle() {
        val session = roomSession
        viewModelScope.launch(Dispatchers.IO) {
            toastOnFailure(requireAVRoom().getPkService().endSettle(session))
        }
    }

    fun stopPk() {
        val session = roomSession
        viewModelScope.launch(Dispatchers.IO) {
            toastOnFailure(requireAVRoom().getPkService().pkingToEndPk(session))
        }
    }

    fun showTipConfirmDialog(state: PrileTecTipsConfirm) {
        pkTipsConfirmState.value = state
    }

    fun closeTipsDialog() {
        pkTipsConfirmState.value = PrileTecTipsConfirm()
    }

    /** The tips' confirm button: ends the settle or the running PK that the tips asked about. */
    fun confirmCurrentPkTips() {
        when (pkTipsConfirmState.value.type) {
            is PkTipsType.EndSettleType -> endSettle()
            is PkTipsType.EndPkType -> stopPk()
            else -> {}
        }
        closeTipsDialog()
    }

    /** The tips' other button: the opponent is gone, so this side leaves the PK; else only the tips close. */
    fun leaveCurrentPk(state: PrileTecTipsConfirm) {
        if (state.type is PkTipsType.OpponentDisconnectType && pkContextFlow.value.isActive) stopPk()
        closeTipsDialog()
    }

    private fun toastOnFailure(result: ApiResult) {
        if (!result.isSuccess()) emitToast(RoomToast(result.msg ?: "", result.code))
    }
}
