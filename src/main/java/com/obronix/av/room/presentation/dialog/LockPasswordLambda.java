/*
 * Restart lambda that reruns RoomEnterPwdDialog with the captured view models, room profile, lock
 * data and two callbacks. The Composer is supplied by the caller, and the stored flag word is
 * forwarded with bit 0 forced on.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.EnterRoomLockPwdBean;
import com.obronix.av.room.presentation.viewmodel.RoomPwdCacheViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockPasswordLambda implements Function2 {
    public final RoomViewModel viewModel;
    public final RoomProfileBinding profile;
    /**
     * This is a RoomPwdCacheViewModel, passed as the third argument after the RoomViewModel and
     * the profile.
     */
    public final RoomPwdCacheViewModel state;
    public final EnterRoomLockPwdBean lockBean;
    /**
     * Takes one argument and sits before the no-argument dismiss callback in the forwarded call.
     */
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final int changedFlags;

    public LockPasswordLambda(RoomViewModel viewModel, RoomProfileBinding profile, RoomPwdCacheViewModel state, EnterRoomLockPwdBean lockBean, Function1 onSubmit, Function0 onDismiss, int changedFlags) {
        this.viewModel = viewModel;
        this.profile = profile;
        this.state = state;
        this.lockBean = lockBean;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // For example, a stored word of 12 becomes updateChangedFlags(13), which marks the rerun
        // as forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RoomViewModel roomViewModel = this.viewModel;
        Function1 submit = this.onSubmit;
        Function0 dismiss = this.onDismiss;
        // The order is the captured objects, then the two callbacks, then the Composer and flags.
        RoomEnterPwdDialogKt.RoomEnterPwdDialog(roomViewModel, this.profile, this.state, this.lockBean, submit, dismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
