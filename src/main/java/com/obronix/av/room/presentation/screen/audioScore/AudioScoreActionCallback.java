/*
 * Zero-argument callback whose action is picked by the integer kind given at construction, with
 * the single captured object cast to whatever that kind needs. Kind 0 passes a NavHostController
 * and the route "dialogRuler" to NavController.m. Kind 1 searches a list of layout blocks for the
 * seat held by the signed-in user. Kind 2 reports a room event and then updates the prepare-live
 * view model. Any other kind finishes a ChatActivity. If the kind and the object do not match, the
 * cast fails with a ClassCastException when invoke runs, not when the callback is built.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import app.codes.PayloadBase;
import app.tracking.LiveRoomStats;
import app.viewmodels.RoomViewModels;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.im.im.presentation.activity.ChatActivity;
import com.synomex.base.db.mkv.AccountManager;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioScoreActionCallback implements Function0 {
    public final int $kind;
    /**
     * Despite its name, this field holds a NavHostController, a List of LayoutInfo.Block, a
     * RoomViewModels or a ChatActivity, depending on $kind.
     */
    public final Object $navController;

    public AudioScoreActionCallback(Object obj, int i2) {
        this.$kind = i2;
        this.$navController = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                NavController.m((NavHostController) this.$navController, "dialogRuler");
                return Unit.INSTANCE;
            case 1: {
                // Finds the layout block whose seat is held by the signed-in user.
                Iterator iterator = ((List) this.$navController).iterator();
                while (iterator.hasNext()) {
                    LayoutInfo.Block block = (LayoutInfo.Block) iterator.next();
                    LayoutInfo.SeatUser seatUser = block.seatUser;
                    // A block with no seat user, no seat info or no user info is skipped rather
                    // than treated as an error, so empty seats never match.
                    if (seatUser == null) {
                        continue;
                    }
                    AudioSeatInfoBinding seatInfo = seatUser.seatInfo;
                    if (seatInfo == null) {
                        continue;
                    }
                    AudioUserInfoBinding userInfo = seatInfo.getUserInfo();
                    if (userInfo == null) {
                        continue;
                    }
                    long uid = userInfo.getUid();
                    AccountManager.INSTANCE.getClass();
                    if (uid == AccountManager.getCurrentUid()) {
                        // The first matching block in list order wins, so if the user appears
                        // twice, the earlier block is returned.
                        return block;
                    }
                }
                // Null comes back for an empty list or when no seat belongs to the current user,
                // so callers must handle a null result.
                return null;
            }
            case 2: {
                RoomViewModels viewModels = (RoomViewModels) this.$navController;
                // Built from code 14, the room info's liveSessionId and the room id; if
                // getRoomInfo() returns null, reading liveSessionId throws before anything is
                // reported.
                LiveRoomStats.report(new PayloadBase.RoomEvent(14, viewModels.getRoomViewModel().getRoomInfo().liveSessionId, viewModels.getRoomViewModel().getRoomId()));
                viewModels.getPrepareLiveViewModel().update(true);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 reaches this branch, so an unexpected kind finishes
            // the activity instead of failing.
            default:
                ((ChatActivity) this.$navController).finish();
                return Unit.INSTANCE;
        }
    }
}
