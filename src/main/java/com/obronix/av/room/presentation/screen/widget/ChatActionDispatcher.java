/*
 * A no-argument action that runs one of four room or chat operations, chosen by kind, using the
 * two objects given at construction. Each branch casts first and second to the types it needs, so
 * the caller must match kind to its arguments; a wrong pairing fails with ClassCastException only
 * when the action runs. Kind 0 reports a timing event and opens chat input. Kind 1 hands a user to
 * a callback. Kind 2 shows the user info of the seat-zero occupant, and any other kind resends a
 * chat message.
 */
package com.obronix.av.room.presentation.screen.widget;

import codes.timing.GiftTimingEvent;
import app.tracking.LiveRoomStats;
import app.viewmodels.RoomViewModels;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.viewmodel.ChatViewModel;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.im.im.model.ChatMessageInfo;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatActionDispatcher implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 each have their own case, and any other value falls
     * through to resending a message.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RoomViewModels state = (RoomViewModels) this.first;
                long liveSessionId = state.getRoomViewModel().getRoomInfo().liveSessionId;
                long myUid = state.getRoomViewModel().getMyUid();
                long anchorUid = state.getRoomViewModel().getRoomInfo().anchorUid;
                // The report is sent before showInput is called, so the event is recorded even if
                // opening the input fails. The event takes 20, then the session, user and anchor
                // ids, all read from the room view model.
                LiveRoomStats.report(new GiftTimingEvent(20, liveSessionId, myUid, anchorUid));
                // showInput receives the shared empty Kotlin list singleton, not a newly built
                // list.
                EmptyList list = EmptyList.INSTANCE;
                ((ChatViewModel) this.second).showInput(list);
                return Unit.INSTANCE;
            case 1:
                Function1 it = (Function1) this.first;
                AudioUserInfoBinding user = (AudioUserInfoBinding) this.second;
                it.invoke(user);
                return Unit.INSTANCE;
            case 2:
                CylaRaActivity.CylaRaViewModels viewModels = (CylaRaActivity.CylaRaViewModels) this.first;
                LayoutInfo roomSeatTemplateInfo = (LayoutInfo) this.second;
                UserViewModel userViewModel = viewModels.getUserViewModel();
                // Each step may yield null: no seat-zero block, no user in the block, or no user
                // info. Any of these leaves seatInfo null.
                LayoutInfo.Block block = roomSeatTemplateInfo.findBlockOfSeatZero();
                AudioSeatInfoBinding seatInfo = null;
                if (block != null) {
                    LayoutInfo.SeatUser seatUser = block.seatUser;
                    if (seatUser != null) {
                        seatInfo = seatUser.seatUserInfo;
                    }
                }
                // When no occupant is found, showUserInfo is still called, with null, so the view
                // model decides what an empty seat shows.
                userViewModel.showUserInfo(seatInfo != null ? seatInfo.getUserInfo() : null);
                return Unit.INSTANCE;
            // This ChatViewModel is the im one, a different class from the room ChatViewModel used
            // in kind 0.
            default:
                ((com.obronix.im.im.presentation.viewmodel.ChatViewModel) this.first)
                        .resendMessage((ChatMessageInfo) this.second);
                return Unit.INSTANCE;
        }
    }
}
