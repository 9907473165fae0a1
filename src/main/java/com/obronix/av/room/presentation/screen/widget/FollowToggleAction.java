package com.obronix.av.room.presentation.screen.widget;

import app.codes.GiftTiming;
import app.codes.PayloadBase;
import app.tracking.LiveRoomStats;
import app.viewmodels.RoomViewModels;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two follow-button actions sharing one MutableState flag. Built with a RoomViewModels (classId
 * 0), invoke reports a button event and then sets the flag to true; built with a Function1
 * (classId 1), invoke calls that function with the negated isFollowing, but only while the flag is
 * true. So the classId 1 action does nothing until the flag has been set, for example by the
 * classId 0 action.
 */
public final class FollowToggleAction implements Function0 {
    public final int classId;
    public final Object $nextFollow;
    public final boolean $isFollowing;
    public final MutableState $followTransitioning$delegate;

    public FollowToggleAction(boolean isFollowing, RoomViewModels nextFollow, MutableState followTransitioning$delegate) {
        this.classId = 0;
        this.$isFollowing = isFollowing;
        this.$nextFollow = nextFollow;
        this.$followTransitioning$delegate = followTransitioning$delegate;
    }

    public FollowToggleAction(Function1 nextFollow, boolean isFollowing, MutableState followTransitioning$delegate) {
        this.classId = 1;
        this.$nextFollow = nextFollow;
        this.$isFollowing = isFollowing;
        this.$followTransitioning$delegate = followTransitioning$delegate;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                boolean isFollowing = $isFollowing;
                RoomViewModels nextFollow = (RoomViewModels) $nextFollow;
                // When isFollowing is true the event is a PayloadS with 7, the live session id and
                // the room id; otherwise it is a GiftTimingW with 8 that also carries the host's
                // anchorUid.
                if (isFollowing) {
                    long liveSessionId = nextFollow.getRoomViewModel().getLiveInfo().liveSessionId;
                    long roomId = nextFollow.getRoomViewModel().getRoomId();
                    LiveRoomStats.reportButtonU(new PayloadBase.PayloadS(7, liveSessionId, roomId));
                } else {
                    long liveSessionId2 = nextFollow.getRoomViewModel().getLiveInfo().liveSessionId;
                    long roomId = nextFollow.getRoomViewModel().getRoomId();
                    long uid = nextFollow.getRoomViewModel().getLiveInfo().anchorUid;
                    LiveRoomStats.reportButtonJ(new GiftTiming.GiftTimingW(8, liveSessionId2, roomId, uid));
                }
                MutableState mutableState = $followTransitioning$delegate;
                Boolean trueValue = Boolean.TRUE;
                mutableState.setValue(trueValue);
                return Unit.INSTANCE;
            }
            default:
                // Example: with isFollowing false and the flag true the function receives true;
                // with the flag false nothing is called.
                if (((Boolean) $followTransitioning$delegate.getValue()).booleanValue()) {
                    Boolean next = Boolean.valueOf(!$isFollowing);
                    ((Function1) $nextFollow).invoke(next);
                }
                return Unit.INSTANCE;
        }
    }
}
