/*
 * Click action with four paths picked by branch. One replaces the packet view model's UI state
 * with a copy, one records a review result and closes its dialog, one opens the login screen, and
 * one reports a page event. Every path returns Unit.
 */
package com.obronix.av.room.presentation.screen;

import android.content.Context;

import com.obronix.account.LoginInActivity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.PacketViewModel;
import com.obronix.im.onlineservice.OnlineServiceUtils;
import com.synomex.base.utils.ResourceUtils2;
import com.synomex.feature.dialog.review.ReviewDialog;
import com.synomex.feature.dialog.review.ReviewViewModel;
import com.synomex.feature.video.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Click action whose target type depends on branch: CylaRaViewModels for 0, ReviewDialog for 1,
 * a Context for 2 and VideoDetailActivity for any other value. A mismatched target throws
 * ClassCastException.
 */
public final class RoomActionCallback implements Function0 {

    public final int branch;
    public final Object target;

    public RoomActionCallback(Object roomViewModels, int branch) {
        this.branch = branch;
        this.target = roomViewModels;
    }

    public Object invoke() {
        StateFlowImpl mutableUiState;
        Object currentState;
        switch (this.branch) {
            case 0:
                PacketViewModel packetViewModel2 = ((CylaRaViewModels) this.target).getPacketViewModel();
                // Retries the compare-and-set until the copied state is stored.
                do {
                    // The flow is read fresh on each pass. If another writer stores a new state
                    // between getValue and compareAndSet, the compare fails and the copy is
                    // rebuilt from the newer value, so that concurrent update is not overwritten.
                    mutableUiState = packetViewModel2.mutableUiState;
                } while (!mutableUiState.compareAndSet(currentState = mutableUiState.getValue(), PacketViewModel.UiState.copy$default((PacketViewModel.UiState) currentState, false, false, false, 3)));
                return Unit.INSTANCE;
            case 1:
                // The review result is recorded with 0 and the dialog's cid, and a config fetch
                // runs with true, all before dismiss. The view model is therefore reached while
                // the dialog is still showing.
                int stabilityVersion = ReviewDialog.stabilityVersion;
                ((ReviewViewModel) ((ReviewDialog) this.target).viewModel.getValue()).setCompleteOperate(0, ((ReviewDialog) this.target).cid);
                OnlineServiceUtils.fetchSobotConfig(true);
                ((ReviewDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 2:
                int stabilityBits = LoginInActivity.stabilityBits;
                ResourceUtils2.INSTANCE.getClass();
                // Resolves the string resource by its id and passes it as the first builder
                // argument. The remaining builder arguments are the literals shown.
                String str = ResourceUtils2.getString2(2131952040);
                LoginInActivity.Builder logParma = new LoginInActivity.Builder(str, null, false, 14);
                // The target must be a Context. Any activity satisfies this cast.
                LoginInActivity.LoginLauncher.start((Context) this.target, logParma);
                return Unit.INSTANCE;
            // Only the fixed string openGameCallBack is reported, and the target must be a
            // VideoDetailActivity.
            default:
                ((VideoDetailActivity) this.target).reportPageEvent("openGameCallBack");
                return Unit.INSTANCE;
        }
    }
}
