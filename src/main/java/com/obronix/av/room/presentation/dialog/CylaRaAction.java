/*
 * Performs one of three room actions as a no-argument function, choosing by kind and casting
 * activityRef and action to what that branch uses; every branch returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import app.codes.GiftUiEvent;
import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CylaRaAction implements Function0 {
    public final int kind;
    public final Object activityRef;
    public final Object action;

    public CylaRaAction(int kind, Object activityRef, Object action) {
        this.kind = kind;
        this.activityRef = activityRef;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object activityRef = this.activityRef;
        Object action = this.action;
        switch (this.kind) {
            // Opens the room-info editing dialog through the activity's controller with true, then
            // runs the callback.
            case 0:
                ((CylaRaViewModels) activityRef).activity.getRoomInfoController().showEditRoomInfoDialog(true);
                ((Function0) action).invoke();
                return unit;
            // The callback runs before the gift event is built and submitted, so its effects come
            // before the event reaches the UI controller.
            case 1:
                ((Function0) action).invoke();
                final CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) activityRef;
                cylaRaViewModels.activity.getUiController().submit(cylaRaViewModels.getGiftViewModel().buildEvent(0, GiftUiEvent.GiftBtn.INSTANCE));
                return unit;
            // Here the two fields are reused as a MutableState set to false and a
            // SocialSquareViewModel whose paused flag is cleared.
            default:
                LogHub.getMainLog().i("LiveRoomPreviewItemView LifecycleResumeEffect");
                ((MutableState) activityRef).setValue(Boolean.FALSE);
                ((SocialSquareViewModel) action).paused = false;
                return unit;
        }
    }

    /**
     * Shortcut for kind 1, the gift-button branch.
     */
    public CylaRaAction(CylaRaViewModels cylaRaViewModels, Function0 action) {
        this.kind = 1;
        this.action = action;
        this.activityRef = cylaRaViewModels;
    }
}
