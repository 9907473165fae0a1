/*
 * Dispatches one of six click actions by kind, casting target and payload to whatever that kind
 * needs. The actions are: run a callback while a grab page is open, pass a RoomMode to a callback,
 * handle a tapped room data item, open a user's gift wall web page, unfollow a user through a
 * watch-together view model, and hand a dialog to a callback before dismissing it. A wrong object
 * type for the chosen kind throws ClassCastException.
 */
package com.obronix.av.room.presentation.screen.packet;

import app.tracking.LiveRoomStats;

import android.content.Context;

import app.web2.H5UrlProvider;

import com.api.MeModuleService;
import com.obronix.av.room.presentation.screen.preapred.RoomMode;
import com.obronix.grpc.model.room.GamePlayInfoBinding;
import com.obronix.grpc.model.room.GameWinInfoBinding;
import com.obronix.grpc.model.room.GiftWinInfoBinding;
import com.obronix.grpc.model.room.RoomDataItemBinding;
import com.obronix.grpc.model.room.RoomDataTypeBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.grpc.model.video.VideoUserInfoBinding;
import com.obronix.stat.mtd.LiveRoomModuleType;
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog;
import com.synomex.feature.main.ui.social.live.RedPacketBar;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import libx.android.base.BaseDialog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RedPacketActionHandler implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RedPacketActionHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0: the payload callback runs only while the PageGrab's isOpen is true;
                // otherwise nothing happens.
                if (((PageGrabState.PageGrab) target).isOpen) {
                    ((Function0) payload).invoke();
                }
                return Unit.INSTANCE;
            // Kind 1: target is a Function1 that receives the payload cast to RoomMode.
            case 1:
                ((Function1) target).invoke((RoomMode) payload);
                return Unit.INSTANCE;
            case 2:
                RoomDataItemBinding roomDataItemBinding = (RoomDataItemBinding) target;
                RoomDataTypeBinding dataTypeValue = roomDataItemBinding.getDataTypeValue();
                // Kind 2: items with no data type are ignored.
                if (dataTypeValue == null) {
                    return Unit.INSTANCE;
                }
                // The enum ordinal is mapped through RedPacketBar's switch table to 1, 2 or 3. Any
                // other result throws NoWhenBranchMatchedException.
                int dataType = RedPacketBar.WhenMappings.$SwitchMap$com$obronix$grpc$model$room$RoomDataTypeBinding[dataTypeValue.ordinal()];
                if (dataType == 1) {
                    GameWinInfoBinding gameWinInfo = roomDataItemBinding.getGameWinInfo();
                    String action = gameWinInfo != null ? gameWinInfo.getAction() : null;
                    // Game win: only a non-empty action is reported as a TO_GAME module view with
                    // its game id and then passed to C_2.b. A null or empty action does nothing.
                    if (action != null && action.length() != 0) {
                        GameWinInfoBinding gameWinInfo1 = roomDataItemBinding.getGameWinInfo();
                        // The game win info is read again for the id, and null info reports a null
                        // id. Mask 6 leaves the two skipped arguments at their defaults.
                        LiveRoomStats.reportModuleView$default(LiveRoomModuleType.TO_GAME, null, null, gameWinInfo1 != null ? Integer.valueOf(gameWinInfo1.getGameId()) : null, 6);
                        GameWinInfoBinding gameWinInfo2 = roomDataItemBinding.getGameWinInfo();
                        if (gameWinInfo2 != null) {
                            String winAction = gameWinInfo2.getAction();
                            if (winAction != null) {
                                androidx.media3.exoplayer.analytics.C_2.b(0, winAction);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else if (dataType == 2) {
                    GamePlayInfoBinding gamePlayInfo = roomDataItemBinding.getGamePlayInfo();
                    String action2 = gamePlayInfo != null ? gamePlayInfo.getAction() : null;
                    // Game play items follow the same rule as game wins, using the play info's
                    // action and game id.
                    if (action2 != null && action2.length() != 0) {
                        GamePlayInfoBinding gamePlayInfo1 = roomDataItemBinding.getGamePlayInfo();
                        LiveRoomStats.reportModuleView$default(LiveRoomModuleType.TO_GAME, null, null, gamePlayInfo1 != null ? Integer.valueOf(gamePlayInfo1.getGameId()) : null, 6);
                        GamePlayInfoBinding gamePlayInfo2 = roomDataItemBinding.getGamePlayInfo();
                        if (gamePlayInfo2 != null) {
                            String playAction = gamePlayInfo2.getAction();
                            if (playAction != null) {
                                androidx.media3.exoplayer.analytics.C_2.b(0, playAction);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else if (dataType != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    GiftWinInfoBinding giftWinInfo = roomDataItemBinding.getGiftWinInfo();
                    // Gift win: a gift id of 0 stops here. A null gift info also reaches no
                    // callback, because of the null check below.
                    if (giftWinInfo != null && giftWinInfo.getGiftId() == 0) {
                        return Unit.INSTANCE;
                    }
                    GiftWinInfoBinding giftWinInfo2 = roomDataItemBinding.getGiftWinInfo();
                    // payload must be a Function1 here; it receives the gift win info.
                    if (giftWinInfo2 != null) {
                        ((Function1) payload).invoke(giftWinInfo2);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Kind 3: target must be a Context. The gift wall URL is built from the payload
                // user's uid and opened through the located MeModuleService.
                MeModuleService service = MeModuleService.ServiceLocator.getService();
                long uid = ((UserInfoBinding) payload).getUid();
                String url = H5UrlProvider.INSTANCE.buildGiftWallUrl(uid);
                MeModuleService.WebLinkHelper.openWebLink(service, (Context) target, url);
                return Unit.INSTANCE;
            case 4:
                // Kind 4: a video user with no user info leads to unfollowUser being called with
                // uid 0.
                UserInfoBinding userInfo = ((VideoUserInfoBinding) payload).getUserInfo();
                ((TogetherWatchViewModel) target).unfollowUser(userInfo != null ? userInfo.getUid() : 0L);
                return Unit.INSTANCE;
            default:
                int defaultFlags = NormalDialog.DEFAULT_FLAGS;
                Function1 callback = (Function1) target;
                BaseDialog dialog = (NormalDialog) payload;
                // Default kind: the callback receives the dialog before dismiss is called. If the
                // callback throws, dismiss is not reached.
                callback.invoke(dialog);
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
