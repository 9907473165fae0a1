/*
 * Runs one of nine handlers chosen by kind, using two untyped captured values that each branch
 * casts to what it needs. Most branches forward a value to a callback or call one service or
 * view-model method and return Unit; kind 4 alone returns a Boolean read from a state map. The
 * second constructor fixes kind 4. A mismatched kind and value pair throws ClassCastException only
 * when invoke runs.
 */
package com.obronix.av.room.music.widget;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.obronix.av.room.RoomManager;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.model.msg.CustomSticker;
import com.obronix.av.room.music.MusicPlayerImpl;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.grpc.model.video.VideoUserInfoBinding;
import com.obronix.gift.widget.TimestampHolder;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.obronix.stat.mtd.StateMtdLoginUtils$LoginSourceFrom;
import com.lanvalix.corelib.mlog.Log;
import com.synomex.base.db.mkv.AccountFlowManager;
import com.synomex.feature.dialog.other_device.OtherDeviceDialog;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libx.android.base.BaseDialog;
import libx.android.billing.base.model.api.PChannel;

import app.log.LogHub;
import mainapi.MainModuleService;
import services.ServiceProvider;
import util.StringUtils;

public final class MusicWidgetDispatchAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public MusicWidgetDispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Used only by kind 4, as the answer when the map has no entry for the block id.
        boolean defaultValue = false;
        switch (this.kind) {
            // Stops the room's music player before running the callback in second.
            case 0:
                ((MusicPlayerImpl) RoomManager.getMusicPlayer()).stop();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 1:
                // Logs the login state, reports the guide-fill-info click, then reads the login
                // state again to choose between opening the fill-info page and starting login; the
                // callback in second runs afterwards in either case.
                Log.LogInstance logger = LogHub.logger();
                logger.i(StringUtils.concat("GuideFillInfoDialog: ", AccountFlowManager.isLoggedIn()));
                StatMtdClickUtils.reportClick(StatMtdEvents.GuideFillInfoEvent.INSTANCE, 0, null, null, null, 28);
                boolean loggedIn = AccountFlowManager.isLoggedIn();
                Context context = (Context) this.first;
                MainModuleService mainService = null;
                if (loggedIn) {
                    // If the service lookup throws, a fixed message and the stack trace are logged
                    // and mainService stays null, so the page is skipped without failing the
                    // click.
                    try {
                        mainService = (MainModuleService) ServiceProvider.get(MainModuleService.class);
                    } catch (Exception e) {
                        LogHub.logger().i("MainModuleService \u83b7\u53d6\u5931\u8d25");
                        e.printStackTrace();
                    }
                    if (mainService != null) {
                        mainService.openFillInfo(context);
                    }
                } else {
                    // Same lookup and fallback as above, but a found service starts login with the
                    // guide-fill-info source value and true.
                    try {
                        mainService = (MainModuleService) ServiceProvider.get(MainModuleService.class);
                    } catch (Exception e) {
                        LogHub.logger().i("MainModuleService \u83b7\u53d6\u5931\u8d25");
                        e.printStackTrace();
                    }
                    if (mainService != null) {
                        mainService.startLogin(context, StateMtdLoginUtils$LoginSourceFrom.GuideFillInfoDialog.value, true);
                    }
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke((AudioUserInfoBinding) this.second);
                return Unit.INSTANCE;
            case 3:
                CustomSticker sticker = (CustomSticker) this.first;
                Unit result;
                // A null sticker skips the callback; both paths return Unit.
                if (sticker == null) {
                    result = Unit.INSTANCE;
                } else {
                    ((Function1) this.second).invoke(sticker);
                    result = Unit.INSTANCE;
                }
                return result;
            // Expects second to supply a State holding a Map keyed by block id; an empty list
            // throws IndexOutOfBoundsException at get(0).
            case 4:
                // Looks up the flag of the first block in the state map
                Boolean blockFlag = (Boolean) ((Map) ((State) ((Function0) this.second).invoke()).getValue())
                        .get(((LayoutInfo.Block) ((List) this.first).get(0)).id);
                // A missing or null entry yields false; the result is boxed because invoke returns
                // Object, e.g. an entry of TRUE comes back as Boolean.TRUE.
                return blockFlag != null ? blockFlag.booleanValue() : defaultValue;
            // Removes the holder in second from the snapshot list in first; if it is absent the
            // list is unchanged.
            case 5:
                ((SnapshotStateList) this.first).remove((TimestampHolder) this.second);
                return Unit.INSTANCE;
            case 6:
                Function1 callback = (Function1) this.first;
                BaseDialog dialog = (OtherDeviceDialog) this.second;
                // The callback receives the dialog before it is dismissed.
                callback.invoke(dialog);
                dialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                UserInfoBinding userInfo = ((VideoUserInfoBinding) this.second).getUserInfo();
                // Missing user info sends uid 0 to onUserClick rather than skipping the call.
                long uid = userInfo != null ? userInfo.getUid() : 0L;
                ((TogetherWatchViewModel) this.first).onUserClick(uid);
                return Unit.INSTANCE;
            // Kinds 8 and above forward the PChannel in second to the Function1 in first.
            default:
                ((Function1) this.first).invoke((PChannel) this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is fixed at 4, with first as the block list and second as the State supplier.
     */
    public MusicWidgetDispatchAction(List first, Function0 second) {
        this.kind = 4;
        this.second = second;
        this.first = first;
    }

}
