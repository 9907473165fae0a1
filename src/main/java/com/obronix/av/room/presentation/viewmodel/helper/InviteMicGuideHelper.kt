/*
 * Schedules a one-off invite-to-mic guide dialog for a listener and pushes the outcome into the
 * shared seat dialog state. tryShowGuideInviteMicDialog checks per-user limits kept in
 * AccountManager's user info. It then launches a delayed coroutine on the supplied scope. After
 * the delay, guideCandidate inspects the room through roomController and returns either
 * SeatDialogState.None or a Show state. roomController must be set before the delay ends, or None
 * is emitted. The delay read from server config sits in the companion object, so every instance
 * shares it.
 */
package com.obronix.av.room.presentation.viewmodel.helper

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import app.format.DateUtil
import app.log.LogHub
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.presentation.dialog.SeatDialogState
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.StateFlowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class InviteMicGuideHelper(
    private val scop: CloseableCoroutineScope,
    private val _inviteMicGuideState: StateFlowWrapper<SeatDialogState>,
) {
    private var inviteMicJob: Job? = null
    var roomController: RoomAccessor? = null
    companion object {
        var cachedDelayMillis: Long = 0L
    }
    fun tryShowGuideInviteMicDialog() {
        // Cancelling first keeps at most one pending guide per helper, so repeated calls restart
        // the wait instead of stacking dialogs.
        inviteMicJob?.cancel()
        // All three counters are reset once the last shown guide is not on the same day as now
        // (per DateUtil.isSameMonthDay), so the limit of three below applies per day.
        if (AccountManager.getUserInfoMkv().inviteToMicGuideTimestamp > 0L
            && !DateUtil.isSameMonthDay(
                AccountManager.getUserInfoMkv().inviteToMicGuideTimestamp, System.currentTimeMillis()
            )) {
            AccountManager.getUserInfoMkv().inviteToMicGuideTimestamp = 0L
            AccountManager.getUserInfoMkv().inviteToMicGuideRejectTimestamp = 0L
            AccountManager.getUserInfoMkv().inviteToMicGuideCount = 0
        }
        if (AccountManager.getUserInfoMkv().inviteToMicGuideCount >= 3) {
            LogHub.main.d("tryShowGuideInviteMicDialog: alreadyShowLimit")
            return
        }
        // Blocks for one hour (3,600,000 ms) after the stored reject time; a zero reject time
        // never blocks, because the difference is then the full current epoch time.
        if (System.currentTimeMillis() - AccountManager.getUserInfoMkv().inviteToMicGuideRejectTimestamp
            < 1 * 60 * 60 * 1000) {
            LogHub.main.d("tryShowGuideInviteMicDialog: rejectInOneHour")
            return
        }
        inviteMicJob = scop.launch(Dispatchers.Default) {
            // Despite its name, delaySec holds milliseconds. Only a positive parsed value is
            // cached: config "10" gives 10,000 ms, and later calls skip the request. A value of
            // "0", a negative or non-numeric value, or a failed call falls back to 5,000 ms
            // without caching, so the next call asks again.
            val delaySec = if (cachedDelayMillis > 0) cachedDelayMillis else {
                val result = GrpcManager.userService().getConfig("stay_invite_seconds").execute()
                LogHub.network.i("tryShowGuideInviteMicDialog: $result")
                var millis = 5_000L
                if (result is ApiResource.Success) {
                    runCatching { result.data.value.toLong() }.getOrNull()
                        ?.let { if (it > 0) it else null }?.let {
                            millis = 1000 * it
                            cachedDelayMillis = millis
                        }
                }
                millis
            }
            LogHub.main.d("tryShowGuideInviteMicDialog: delay $delaySec")
            delay(delaySec)
            _inviteMicGuideState.emit(guideCandidate())
        }
    }

    // Picks who invites the user to a free seat: the room owner on mic first, else a random manager on mic.
    private fun guideCandidate(): SeatDialogState {
        val room = roomController ?: return SeatDialogState.None
        if (room.roomState.value == RoomState.CLOSED) {
            LogHub.main.d("guideCandidate: roomClosed")
            return SeatDialogState.None
        }
        if (room.isMeRoomOwner()) {
            LogHub.main.d("guideCandidate: isMeRoomOwner")
            return SeatDialogState.None
        }
        if (room.roleHelper.isMeManager()) {
            LogHub.main.d("guideCandidate: isMeManager")
            return SeatDialogState.None
        }
        if (room.scoreHelper.scoreState.isOpen.value) {
            LogHub.main.d("guideCandidate: scoreOpen")
            return SeatDialogState.None
        }
        if (room.micHelper.mySeat() != null) {
            LogHub.main.d("guideCandidate: me on mic")
            return SeatDialogState.None
        }
        // The owner only counts while seated on a block and not marked absent; managers are any
        // seated users with the manager role.
        val blocks = buildList { addAll(room.seatHelper.layoutInfo().blocks) }
        val owner = blocks.firstOrNull { block ->
            val user = block.seatUser?.seatInfo?.userInfo
            user != null && user.uid == room.ownerUid() && !room.roleHelper.isOwnerAbsent()
        }?.seatUser?.seatInfo?.userInfo
        val managers = blocks.mapNotNull { it.seatUser?.seatInfo?.userInfo }
            .filter { room.roleHelper.isManager(it.uid) }
        if (owner == null && managers.isEmpty()) {
            LogHub.main.d("guideCandidate: no owner and managers on mic")
            return SeatDialogState.None
        }
        val seat = room.seatHelper.freeSeatIndex()
        if (seat == null) {
            LogHub.main.d("guideCandidate: no seat")
            return SeatDialogState.None
        }
        // The timestamp and count are written only when a Show state is returned, so None results
        // do not use up the daily limit.
        AccountManager.getUserInfoMkv().inviteToMicGuideTimestamp = System.currentTimeMillis()
        AccountManager.getUserInfoMkv().inviteToMicGuideCount += 1
        return if (owner != null) {
            SeatDialogState.Show(seat, true, owner)
        } else {
            // Reaching this branch with no owner means managers is non-empty, so nextInt always
            // gets a positive bound.
            SeatDialogState.Show(seat, false, managers[Random.nextInt(managers.size)])
        }
    }
}
