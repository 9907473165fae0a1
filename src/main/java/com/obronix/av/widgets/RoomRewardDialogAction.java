/*
 * Runs one of two click actions chosen by variant, reading source, state and extra differently in
 * each case. Variant 0 reports a GiftTiming event with the room id and user uid and closes any
 * dialog kept in the state. It then asks the LoginNavigator service for a new web dialog whose
 * page depends on the room profile's reward eligibility, and keeps a weak reference to that dialog
 * in the same state. Any other variant picks a room from a list by the pager's page, opens
 * CylaRaActivity for it, then runs a callback.
 */
package com.obronix.av.widgets;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.DialogFragment;

import app.codes.GiftTiming;
import app.log.LogHub;
import app.navigation.LoginNavigator;
import reward.RoomRewardChecker;
import app.service.ServiceRegistry;
import app.tracking.LiveRoomStats;
import app.web2.H5UrlProvider;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.TextUtils2;

public final class RoomRewardDialogAction implements Function0 {

    public final int variant;
    public final Object source;
    public final Object state;
    public final Context context;
    public final Object extra;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        Object source = this.source;
        switch (this.variant) {
            case 0:
                CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) source;
                CylaRaActivity cylaRaActivity = cylaRaViewModels.activity;
                long roomId = cylaRaActivity.getRoomViewModel().getRoomId();
                CylaRaActivity activity = cylaRaViewModels.activity;
                LiveRoomStats.reportEvent(new GiftTiming.GiftTimingEvent(24, 0L, roomId, ((AudioUserInfoBinding) activity.getRoomViewModel().userInfo.state.getValue()).getUid()));
                MutableState mutableState = (MutableState) state;
                WeakReference weakReference = (WeakReference) mutableState.getValue();
                LoginNavigator loginNavigator = null;
                // Both the state value and its referent may be null, the referent once it has been
                // collected, so dismiss runs only when a live dialog is still held.
                DialogFragment dialogFragment = weakReference != null ? (DialogFragment) weakReference.get() : null;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // If the service lookup throws, the error is logged and printed and loginNavigator
                // stays null, which leads to the fallback below.
                try {
                    loginNavigator = (LoginNavigator) ServiceRegistry.getService(LoginNavigator.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("MainModuleService 获取失败");
                    e.printStackTrace();
                }
                if (loginNavigator != null) {
                    // The page is the reward dialog when RoomRewardChecker.isEligible accepts the
                    // profile held in extra, otherwise the voice reward dialog. Both carry the
                    // user's uid and the room id as query values.
                    mutableState.setValue(new WeakReference(loginNavigator.createLoginDialog(this.context, RoomRewardChecker.isEligible((RoomProfileBinding) ((MutableState) extra).getValue()) ? H5UrlProvider.INSTANCE.buildH5Url(TextUtils2.concat(((AudioUserInfoBinding) cylaRaActivity.getRoomViewModel().userInfo.state.getValue()).getUid(), "/synomex-mobile/routine/rewardDialog/index.html?host_uid=", "&room_id=").append(cylaRaActivity.getRoomViewModel().getRoomId()).toString(), true) : H5UrlProvider.INSTANCE.buildH5Url(TextUtils2.concat(((AudioUserInfoBinding) cylaRaActivity.getRoomViewModel().userInfo.state.getValue()).getUid(), "/synomex-mobile/routine/voiceRewardDialog/index.html?host_uid=", "&room_id=").append(cylaRaActivity.getRoomViewModel().getRoomId()).toString(), true), 120, 16, false, true)));
                    return unit;
                }
                // loginNavigator is null here, so the state holds an empty reference and the next
                // run skips the dismiss step.
                mutableState.setValue(new WeakReference(loginNavigator));
                return unit;
            default:
                List list = (List) source;
                // With more than one room the page wraps, for example page 7 over 3 rooms gives
                // index 1. With one room or none, the page is used as is.
                int index = list.size() > 1 ? ((PagerState) state).j() % list.size() : ((PagerState) state).j();
                boolean roomStarting = CylaRaActivity.isRoomStarting;
                RoomProfileBinding roomProfileBinding = (RoomProfileBinding) list.get(index);
                CylaRaActivity.Launcher.startCylaRa(this.context, roomProfileBinding, LiveChatroomEnterSource.RoomTabFreeGift.INSTANCE, null, 0L, 0, 0, false, 0, 0, roomProfileBinding.getHostUid(), 1016);
                ((Function0) extra).invoke();
                return unit;
        }
    }

    /**
     * Argument meaning follows variant. For 0, source is CylaRaViewModels, state a MutableState of
     * WeakReference and extra a MutableState of RoomProfileBinding. Otherwise, source is a List of
     * RoomProfileBinding, state a PagerState and extra a Function0.
     */
    public RoomRewardDialogAction(Object source, Object state, Context context, Object extra, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }
}
