/*
 * Restart lambda with a single captured target that reruns one of five one-argument composables,
 * chosen by kind. The composables are the invite-to-mic guide, the multi-mic panel, the new-user
 * gift content, an input title and the main recommended-live dialog. In each branch the target is
 * cast to that composable's parameter type, and the flag word is forwarded with bit 0 forced on.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicPanel;
import com.obronix.av.room.presentation.screen.newuser.NewUserGiftContent2;
import com.synomex.base.widget.compose.InputUIKt;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.reclive.RecLiveDialogs;

import roomsession.RoomSessionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InviteDialogLambda implements Function2 {
    public final int kind;
    /**
     * The type depends on kind: a RoomSessionHolder for 0, CylaRaViewModels for 1, a Function0 for
     * 2, a String for 3, and a MainRecLiveDialogViewModel otherwise.
     */
    public final Object target;
    public final int changedFlags;

    public InviteDialogLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Each branch dereferences the boxed flag, so a null Integer throws before any
                // composable is called.
                changed.intValue();
                // OR-ing 1 sets the force bit. For example, a stored word of 10 becomes 11 before
                // updateChangedFlags remaps it.
                int guideFlags = this.changedFlags | 1;
                int guideUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(guideFlags);
                RoomSessionHolder roomSessionHolder = (RoomSessionHolder) this.target;
                InviteToMicGuideDialogKt.InviteToMicGuideDialog(roomSessionHolder, composer, guideUpdatedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                int micFlags = this.changedFlags | 1;
                int micUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(micFlags);
                CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) this.target;
                LiveMultiMicPanel.MultiMicPanel(cylaRaViewModels, composer, micUpdatedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                int giftFlags = this.changedFlags | 1;
                int giftUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(giftFlags);
                // The gift content receives the stored callback itself, not a wrapper.
                Function0 action = (Function0) this.target;
                NewUserGiftContent2.NewUserGiftContent(action, composer, giftUpdatedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                int inputFlags = this.changedFlags | 1;
                int inputUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(inputFlags);
                String text = (String) this.target;
                InputUIKt.InputTitle(text, composer, inputUpdatedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0–3 lands here, so an unexpected kind still needs a
            // MainRecLiveDialogViewModel target.
            default:
                changed.intValue();
                int recLiveFlags = this.changedFlags | 1;
                int recLiveUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(recLiveFlags);
                MainRecLiveDialogViewModel mainRecLiveDialogViewModel = (MainRecLiveDialogViewModel) this.target;
                RecLiveDialogs.MainRecLiveDialog(mainRecLiveDialogViewModel, composer, recLiveUpdatedFlags);
                return Unit.INSTANCE;
        }
    }
}
