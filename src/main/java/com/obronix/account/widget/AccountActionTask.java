/*
 * Runs one of seven one-shot UI actions, each on the single target object cast to the type its
 * kind expects. Kind 0 calls openSetPage through the LoginNavigator service and 1 sets a
 * MutableState to true. Kind 2 calls a callback with 0 and 3 passes a
 * PrileTecRankDialogState(true, false) to the view model. Kind 4 hides the multi-mic view model, 5
 * returns the size of a snapshot list, and any other kind reports playback start to a player
 * controller's listener.
 */
package com.obronix.account.widget;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.obronix.av.room.model.PrileTecRankDialogState;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.grpc.model.user.IntoSetPageBinding;
import com.synomex.video_sdk.base.PlaybackStateListener;
import com.synomex.video_sdk.volcengine.TTPlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.log.LogHub;
import app.navigation.LoginNavigator;
import app.service.ServiceRegistry;

public final class AccountActionTask implements Function0 {
    public final int kind;
    public final Object target;

    public AccountActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object service;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                // A failed service lookup is logged with its stack trace and treated as no
                // navigator, so the action then does nothing instead of throwing.
                try {
                    service = ServiceRegistry.getService(LoginNavigator.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("MainModuleService 获取失败");
                    e.printStackTrace();
                    service = null;
                }
                LoginNavigator navigator = (LoginNavigator) service;
                if (navigator != null) {
                    navigator.openSetPage(context, new IntoSetPageBinding(true, true));
                }
                return unit;
            case 1:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return unit;
            case 2:
                Function1<Integer, Unit> callback = (Function1) this.target;
                callback.invoke(0);
                return unit;
            case 3:
                ((PrileTecViewModel) this.target).changePkRankDialogStateShow(new PrileTecRankDialogState(true, false));
                return unit;
            case 4:
                ((CylaRaViewModels) this.target).getLiveMultiMicViewModel().setVisible(false);
                return unit;
            case 5:
                // This is the only kind that returns something other than Unit: the list's current
                // size boxed as an Integer, for example 3 for a three-item list.
                return Integer.valueOf(((SnapshotStateList) this.target).size());
            default:
                // The listener may be null, and then no start event is sent.
                PlaybackStateListener playbackStateListener = ((TTPlayerController) this.target).listener;
                if (playbackStateListener != null) {
                    playbackStateListener.onPlayStart();
                }
                return unit;
        }
    }
}
