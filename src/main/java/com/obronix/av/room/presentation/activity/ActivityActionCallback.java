/*
 * Collects several no-argument screen actions behind one Function0: kind picks a branch and target
 * is cast to that branch's type, so a mismatched pair throws ClassCastException on invoke. Kinds 0
 * to 5 have their own branch; 6 and any other value fall to the default, which needs a
 * VideoDetailActivity.
 */
package com.obronix.av.room.presentation.activity;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.obronix.av.room.presentation.dialog.HideKeyboardAndClearFocus;
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel;
import com.synomex.feature.video.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of several screen actions on {@code target}, selected by {@code kind}. */
public final class ActivityActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            // Goes through the activity's view model rather than the activity itself to leave the
            // room.
            case 0:
                ((CylaRaActivity) target).viewModel().leaveRoom();
                return Unit.INSTANCE;
            case 1:
                {
                    ShareRoomViewModel model = (ShareRoomViewModel) target;
                    // Passes Boolean.FALSE to shareVisible; this is the only branch that works on
                    // a field instead of calling a method on target.
                    model.shareVisible.e(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 2:
                ((HideKeyboardAndClearFocus) target).invoke();
                return Unit.INSTANCE;
            // The tab index 0 is hard-coded in this branch.
            case 3:
                ((CylaRaActivity.CylaRaViewModels) target).roomViewModel().selectTab(0);
                return Unit.INSTANCE;
            case 4:
                ((AudioScoreViewModel) target).showScoreResult(false);
                return Unit.INSTANCE;
            case 5:
                NavController.m((NavHostController) target, "test");
                return Unit.INSTANCE;
            default:
                ((VideoDetailActivity) target).viewModel().showPanel(false);
                return Unit.INSTANCE;
        }
    }
}
