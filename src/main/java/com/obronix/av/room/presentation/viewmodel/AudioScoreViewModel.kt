/*
 * Mirrors one room's audio score service into UI state. On each room switch it cancels the
 * previous room's collectors and starts new ones. These copy the service's open flag, remaining
 * seconds, mic-user result, score options and status text into flows and a snapshot list. Dialog
 * visibility lives in holders, and user actions call the service of the current room, showing a
 * toast when a result fails. Actions do nothing until a room is set, because they reach the
 * service through currentRoom.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.MicUsersSnapshot
import com.obronix.av.room.model.toRoomToast
import com.obronix.av.room.model.ScoreSettingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioScoreViewModel : BaseChatRoomViewModel() {
    val audioOpenState = MutableStateFlow(false)
    val audioOpenFlow = audioOpenState.asStateFlow()
    val settingDialogState = createHolder(false)
    val scoreItems = SnapshotStateList<ScoreSettingState>()
    private var selectedUserId: String = ""
    /**
     * Holds only the current room's collectors, so an earlier room's flows cannot keep writing
     * into this state.
     */
    private val roomJobs = mutableListOf<Job>()
    private val confirmSettleDialogState = createHolder(false)
    private val scoreResultState = createHolder(MicUsersSnapshot(false, emptyList()))
    private val pendingScore = MutableStateFlow(0)
    private val scoreTitle = MutableStateFlow("")
    val pendingScoreFlow = pendingScore.asStateFlow()
    val settingDialogVisibleFlow = settingDialogState.asStateFlow()
    val confirmSettleDialogVisibleFlow = confirmSettleDialogState.asStateFlow()
    val scoreResultFlow = scoreResultState.asStateFlow()
    val scoreTitleFlow = scoreTitle.asStateFlow()

    override fun onSwitchRoom(room: RoomAccessor) {
        super.onSwitchRoom(room)
        // Cancelling before launching prevents two rooms' collectors from writing to the same
        // flows.
        roomJobs.forEach { it.cancel() }
        roomJobs.clear()
        room.getAudioScoreService().let { audioScoreService ->
            roomJobs += viewModelScope.launch {
                audioScoreService.scoreOpenStateFlow().collectLatest { audioOpenState.value = it }
            }
            roomJobs += viewModelScope.launch {
                audioScoreService.remainingSecondsStateFlow().collectLatest { pendingScore.value = it }
            }
            roomJobs += viewModelScope.launch {
                audioScoreService.micUsersStateFlow().collectLatest {
                    if (!scoreResultState.value.show) {
                        scoreResultState.value = it
                    } else {
                        // Close the open result dialog before showing the new result
                        showScoreResultDialog(false)
                        // An open result dialog is hidden first, and the new snapshot replaces it
                        // 300 ms later.
                        delay(300L)
                        scoreResultState.value = it
                    }
                }
            }
            roomJobs += viewModelScope.launch {
                audioScoreService.scoreListStateFlow().collectLatest { list ->
                    scoreItems.clear()
                    scoreItems.addAll(list)
                    // Keeps the id of the first option whose beSelected is true, or an empty
                    // string when none is. For example, [a(false), b(true)] gives "b".
                    selectedUserId = list.firstOrNull { it.beSelected.value }?.id ?: ""
                }
            }
            roomJobs += viewModelScope.launch {
                audioScoreService.statusTextStateFlow().collectLatest { scoreTitle.value = it }
            }
        }
    }

    fun changeAudioOpenScore(state: Boolean) {
        LogHub.getMainLog().i("changeAudioOpenScore: 开启计分牌 state $state ")
        // The selection is read before launching, and when none is selected the coroutine returns
        // without calling the service.
        val scoreItem = scoreItems.firstOrNull { it.beSelected.value  }
        viewModelScope.launch {
            if (scoreItem == null) {
                return@launch
            }
            val result = currentRoom?.getAudioScoreService()?.handleScoreOpen(this@AudioScoreViewModel.roomSession,state,scoreItem)
            // A null result, when there is no current room, is ignored, and only an unsuccessful
            // result raises a toast.
            if(result!=null&&!result.isSuccess()){
                emitToast(result.toRoomToast())
            }
        }
    }

    fun showScoreConfirmSettleDialog(show: Boolean) {
        viewModelScope.launch { confirmSettleDialogState.emit(show) }
    }

    fun showScoreResultDialog(show: Boolean) {
        viewModelScope.launch {
            // Only the show flag changes, and the users in the snapshot are kept.
            scoreResultState.update { it.copy(show = show) }
        }
        // When hiding, an empty, hidden snapshot is also emitted to the service's eventChannel.
        if (!show) {
            viewModelScope.launch {
                currentRoom?.let {
                    it.getAudioScoreService().eventChannel.emit(MicUsersSnapshot(false, emptyList()))
                }
            }
        }
    }

    fun showScoreSettingDialog(show: Boolean) {
        // Resets the highlight to the last selection received from the service, dropping unsaved
        // picks. With an empty id the current flags stay.
        if(selectedUserId.isNotEmpty()){
            scoreItems.forEach { it.beSelected.value = it.id == selectedUserId }
        }
        viewModelScope.launch {
            // Counter configuration is fetched only when the dialog is opened.
            if(show){
                currentRoom?.let {
                    it.getAudioScoreService().fetchCounterConf(it.getSession().toPbRoomSession())
                }
            }
        }
        // The visibility change runs in its own coroutine, so it does not wait for the fetch
        // above.
        viewModelScope.launch {
            settingDialogState.emit(show)
        }
    }
}
