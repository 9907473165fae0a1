/*
 * Decides what the system back action does in the room screen from the room's connection state,
 * the user's permission, two Compose states and the room held by RoomManager. Depending on the
 * case it finishes the activity, opens a quit or exit dialog, shows a guide, or leaves the room
 * first. showState must hold a Boolean and profileState a RoomProfileBinding, since both are cast
 * when read. Every decision reads RoomManager.currentRoom at that moment and does not cache it.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.State;

import app.log.LogHub;
import reward.RoomRewardChecker;

import com.obronix.av.room.RoomAccessor;
import com.obronix.av.room.RoomManager;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.lanvalix.corelib.mlog.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CylaRaBackHandler implements Function0 {
    public final CylaRaActivity activity;
    public final CylaRaViewModels host;
    public final State showState;
    public final State profileState;

    public CylaRaBackHandler(CylaRaActivity cylaRaActivity, CylaRaViewModels cylaRaViewModels, State showState, State profileState) {
        this.activity = cylaRaActivity;
        this.host = cylaRaViewModels;
        this.showState = showState;
        this.profileState = profileState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Log.LogInstance mainLog = LogHub.getMainLog();
        RoomAccessor currentRoom = RoomManager.currentRoom;
        RoomAccessor roomAccessor = RoomManager.currentRoom;
        // Session id and released flag stay null when there is no current room, and the log line
        // shows them as null.
        Long liveSessionId = roomAccessor != null ? Long.valueOf(roomAccessor.getLiveSessionId()) : null;
        RoomAccessor roomAccessor2 = RoomManager.currentRoom;
        Boolean released = roomAccessor2 != null ? Boolean.valueOf(roomAccessor2.isReleased()) : null;
        boolean isConnected = this.activity.getRoomViewModel().requireAVRoom().isConnected();
        mainLog.i("点击了 backHandler: RoomManager.currentRoom = " + currentRoom + ", roomid = " + liveSessionId
                + ", room?.isRelease() = " + released + " isLive = " + isConnected);
        // Connected branch. A user with permission either finishes at once, when the reward check
        // on the current profile passes, or is asked through the host quit dialog.
        if (this.activity.getRoomViewModel().requireAVRoom().isConnected()) {
            CylaRaViewModels cylaRaViewModels = this.host;
            if (cylaRaViewModels.getUserViewModel().hasPermission()) {
                RoomProfileBinding roomProfileBinding = (RoomProfileBinding) this.profileState.getValue();
                if (RoomRewardChecker.check(roomProfileBinding)) {
                    this.activity.getRoomViewModel().finishActivity();
                } else {
                    cylaRaViewModels.getActivity().getRoomViewModel().showHostQuitRoomDialog(true);
                }
            } else if (((Boolean) this.showState.getValue()).booleanValue()) {
                // When showState is true the room is left before the activity finishes, so leaving
                // is requested while the activity is still alive.
                this.activity.getRoomViewModel().leaveRoom("pre:true BackHandler");
                this.activity.getRoomViewModel().finishActivity();
            } else if (cylaRaViewModels.getGuideViewModel().hasGuide()) {
                // A pending guide takes priority over leaving: the guide is shown and the user
                // stays in the room.
                cylaRaViewModels.getGuideViewModel().showGuide(true);
            } else {
                // Leaves the room, then reads currentRoom again, so finishing depends on the state
                // leaveRoom left behind. If the room is still held and not released, the activity
                // stays open.
                this.activity.getRoomViewModel().leaveRoom("pre:false BackHandler");
                RoomAccessor room = RoomManager.currentRoom;
                if (room == null || room.isReleased()) {
                    this.activity.getRoomViewModel().finishActivity();
                }
            }
        } else {
            // Not connected: finish directly when no room is held or it is already released;
            // otherwise ask through the audio exit dialog.
            RoomAccessor room = RoomManager.currentRoom;
            if (room == null || room.isReleased()) {
                this.activity.getRoomViewModel().finishActivity();
            } else {
                this.activity.getRoomViewModel().showAudioExitDialog(true);
            }
        }
        return Unit.INSTANCE;
    }
}
