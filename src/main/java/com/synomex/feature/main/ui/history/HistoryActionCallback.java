/*
 * Shares one click handler between two actions chosen by variant, and the three Object fields hold
 * different types for each action. Variant 0 opens a video's detail through
 * HistoryWatchScreenKt.openDetail with the Bottom bar type. Any other variant handles an
 * AnchorLiveNotify in one of two ways. If the room id is zero or less, it passes FALSE to
 * SquareViewModel.sharedLoadingFlow; otherwise it starts the room through CylaRaActivity.Launcher.
 * In both cases it then calls WordMessageHost.updateVisibility with false.
 */
package com.synomex.feature.main.ui.history;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.tracking.HomeDramaBarType;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.video.VideoInfoBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.push.WordMessageHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class HistoryActionCallback
        implements Function0 {
    // Selects which action this shared lambda class performs.
    public final int variant;
    public final Object $state;
    public final Object $activity;
    public final Object $context;

    /**
     * The arguments come in the order context, variant, activity, state. For variant 0 the fields
     * hold a Context, a VideoInfoBinding and a HistoryWatchViewModel; otherwise they hold an
     * AnchorLiveNotify, an Activity and a MutableState.
     */
    public HistoryActionCallback(Object obj, int n, Object object, Object object2) {
        this.variant = n;
        this.$context = obj;
        this.$activity = object;
        this.$state = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Object object = this.$activity;
                HistoryWatchScreenKt.openDetail((Context) this.$context, (VideoInfoBinding) object, (HistoryWatchViewModel) this.$state, HomeDramaBarType.Bottom.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        Object object = this.$context;
        Object object2 = this.$activity;
        RoomProfileBinding roomProfileBinding = ((EffectEntityType.AnchorLiveNotify) object).roomProfile;
        // Example: room id 0 takes the loading-flow branch, while room id 57 launches the room.
        if (roomProfileBinding.getRoomId() <= 0) {
            StateFlowImpl stateFlowImpl = SquareViewModel.sharedLoadingFlow;
            Boolean bool = Boolean.FALSE;
            stateFlowImpl.getClass();
            stateFlowImpl.l(null, bool);
        } else {
            boolean bl = CylaRaActivity.isRoomStarting;
            Activity activity = (Activity)object2;
            CylaRaActivity.Launcher.startCylaRa(activity, roomProfileBinding, LiveChatroomEnterSource.CylaRaRecNotify.INSTANCE, null, 0L, 0, 0, false, 0, 0, 0L, 2040);
        }
        // Runs after either branch, so the visibility update happens whether or not a room was
        // started.
        MutableState mutableState = (MutableState)this.$state;
        WordMessageHost.updateVisibility(mutableState, false);
        return Unit.INSTANCE;
    }
}
