/*
 * Groups six small no-argument callbacks into one class that picks its action by kind. invoke
 * reads target and argument once, runs the branch for kind, and returns Unit.INSTANCE from every
 * branch. Each branch casts target and argument to its own types, so a caller must pair every kind
 * with matching objects or invoke throws ClassCastException. The actions are binding a seat block,
 * following the user on seat 1, passing on a share item, opening a web page, choosing a loading
 * pay channel and passing on video info.
 */
package com.obronix.av.room.presentation.screen.seat;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.base.databean.ShareItemInfo;
import com.synomex.feature.main.ui.me.MeMenuItem;
import com.synomex.feature.web.WebViewActivity;
import app.subscription2.PayChannel;
import seatactions.SeatActions;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeatActionHandler implements Function0 {
    // Selects which action this lambda performs.
    public final int kind;
    /**
     * Holds a SeatActions, a LayoutInfo, a Function1, a Context or a SnapshotStateList, depending
     * on kind.
     */
    public final Object target;
    /**
     * The value handed to the action. It is cast to a Block, CylaRaViewModels, ShareItemInfo,
     * MeShareItem, Function1 or VideoInfoBinding, depending on kind.
     */
    public final Object argument;

    public SeatActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SeatActions actions = (SeatActions) target;
                // A null SeatActions turns this branch into a no-op.
                if (actions != null) {
                    actions.bindBlock((LayoutInfo.Block) argument);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutInfo.SeatUser seatUser;
                AudioSeatInfoBinding audioSeatInfoBinding;
                AudioUserInfoBinding userInfo;
                // Only the block on seat 1 is looked at. A room with nobody on that seat leaves
                // uid at 0.
                LayoutInfo.Block block = ((LayoutInfo) target).findBlockBySeat(1);
                long uid = 0;
                // The chain stops at the first null among block, seat user, seat info and user
                // info, so uid keeps its default of 0.
                if (!(block == null || (seatUser = block.seatUser) == null || (audioSeatInfoBinding = seatUser.seatInfo) == null || (userInfo = audioSeatInfoBinding.getUserInfo()) == null)) {
                    uid = userInfo.getUid();
                }
                // The check skips the follow call when no user was found, and also when the user
                // info reports a uid of 0 or below.
                if (uid > 0) {
                    // argument must be the CylaRaViewModels here. Its user view model sends the
                    // follow for the found uid.
                    UserViewModel.followUser$default(((CylaRaViewModels) argument).getUserViewModel(), uid, false, false, null, 30);
                }
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) target;
                // A null callback drops the share item silently.
                if (function1 != null) {
                    function1.invoke((ShareItemInfo) argument);
                }
                return Unit.INSTANCE;
            case 3:
                // There is no null check here, so target must be a non-null Context and argument a
                // MeShareItem whose url is opened.
                WebViewActivity.Companion.startDefault((Context) target, ((MeMenuItem.MeShareItem) argument).url);
                return Unit.INSTANCE;
            case 4:
                // Find the first channel whose loading state is set.
                Iterator iterator = ((SnapshotStateList) target).iterator();
                Object candidate;
                // The loop stops at the first PayChannel whose loading value is true. If the list
                // is empty or no channel is loading, candidate ends as null. For example, loading
                // flags [false, true, true] select the second channel.
                while (true) {
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((PayChannel) candidate).loading.getValue().booleanValue()) {
                            break;
                        }
                    } else {
                        candidate = null;
                        break;
                    }
                }
                PayChannel payChannel = (PayChannel) candidate;
                // When no channel is loading, the callback held in argument is never called.
                if (payChannel != null) {
                    ((Function1) argument).invoke(payChannel);
                }
                return Unit.INSTANCE;
            // Kind 5, and any other unmatched value, passes argument as a VideoInfoBinding to the
            // Function1 in target without a null check.
            default:
                ((Function1) target).invoke((VideoInfoBinding) argument);
                return Unit.INSTANCE;
        }
    }
}
