/*
 * Defers one of three screen-level composables until it is invoked with a Composer, then passes it
 * a stored target, a no-argument callback and the changed-flags mask. Mode 0 shows the room
 * profile dialog for a room view model. Mode 1 shows the video tags section for a tags response.
 * Any other value shows the bind-accounts screen for its view model. The target is stored untyped
 * and cast in each branch, so it must match the mode.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding;
import com.synomex.feature.profile.ProfileScreenKt;
import com.synomex.feature.user.BindAccountsScreen;
import com.synomex.feature.user.UserBindAccountsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenAdapter implements Function2 {
    public final int mode;
    /**
     * Cast to RoomViewModel, GetVideoTagsRspBinding or UserBindAccountsViewModel, depending on
     * mode.
     */
    public final Object target;
    public final Function0 callback;
    public final int changedFlags;

    public ComposeScreenAdapter(Object target, Function0 callback, int changedFlags, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Setting the lowest bit before updateChangedFlags turns a stored mask of 0 into 1
                // for the callee.
                RoomProfileDialogKt.RoomProfileDialog((RoomViewModel) this.target, this.callback, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ProfileScreenKt.VideoTagsSection((GetVideoTagsRspBinding) this.target, this.callback, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BindAccountsScreen.UserBindAccountsScreen((UserBindAccountsViewModel) this.target, this.callback, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
