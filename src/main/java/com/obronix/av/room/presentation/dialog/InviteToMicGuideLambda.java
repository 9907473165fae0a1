/*
 * Replays inviteToMicGuideItem with a captured user, flag and two actions whenever it is invoked
 * with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InviteToMicGuideLambda implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final boolean flag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public InviteToMicGuideLambda(AudioUserInfoBinding audioUserInfoBinding, boolean flag, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.userInfo = audioUserInfoBinding;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Arguments pass through in constructor order; primaryAction and secondaryAction share a
        // type, so swapping them would still compile. The changed flags get bit 0 set before
        // RecomposeScopeImplKt.a.
        InviteToMicGuideDialogKt.inviteToMicGuideItem(this.userInfo, this.flag, this.primaryAction, this.secondaryAction, (Composer) composerArg, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.a;
    }
}
