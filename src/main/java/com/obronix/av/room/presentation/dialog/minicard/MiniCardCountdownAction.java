/*
 * Hides the view through the shared UserViewModel, with the path chosen by kind. Kind 0 only calls
 * updateVisibility(false). Any other kind logs a network message, cancels and clears the model's
 * hideTimer, and then hides.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import app.log.LogHub;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.synomex.base.utils.timer.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiniCardCountdownAction implements Function0<Unit> {
    public final int kind;
    public final UserViewModel viewModel;

    public MiniCardCountdownAction(UserViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                this.viewModel.updateVisibility(false);
                return Unit.INSTANCE;
            default:
                {
                    LogHub.getNetworkLog().i("countDownRefreshPacket: 定期刷新红包列表");
                    UserViewModel viewModel = this.viewModel;
                    // hideTimer is state shared with the view model. It can already be null here,
                    // which is why cancel sits behind the null check.
                    Timer timer = viewModel.hideTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The field is cleared after cancel, so a later call skips the cancel and
                    // never touches the same timer twice.
                    viewModel.hideTimer = null;
                    viewModel.updateVisibility(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
