/*
 * Captures a user info binding, two flags and two ints, and draws the user info dialog with them
 * and the changed-flags mask each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoDialogComposable implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final boolean isHost;
    public final boolean isMuted;
    public final int roleFlag;
    public final int position;
    public final int changedFlags;

    public UserInfoDialogComposable(AudioUserInfoBinding userInfo, boolean isHost, boolean isMuted, int roleFlag, int position, int changedFlags) {
        this.userInfo = userInfo;
        this.isHost = isHost;
        this.isMuted = isMuted;
        this.roleFlag = roleFlag;
        this.position = position;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are passed in constructor order, and setting the lowest bit before
        // updateChangedFlags turns a stored mask of 2 into 3.
        UserInfoDialogKt.UserInfoDialog(this.userInfo, this.isHost, this.isMuted, this.roleFlag, this.position, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
