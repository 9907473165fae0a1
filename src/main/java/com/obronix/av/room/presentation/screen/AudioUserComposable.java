/*
 * Stores the view models, one audio user's info and a changed mask so Compose can rerun
 * UserInfoPopup for that user. invoke casts its first argument to the Composer and replays the
 * call with the low bit ORed into the saved mask and passed through updateChangedFlags.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioUserComposable implements Function2 {
    public final CylaRaViewModels viewModels;
    public final AudioUserInfoBinding user;
    public final int changed;

    public AudioUserComposable(CylaRaViewModels cylaRaViewModels, AudioUserInfoBinding audioUserInfoBinding, int i) {
        this.viewModels = cylaRaViewModels;
        this.user = audioUserInfoBinding;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        CylaRaDialogsKt.UserInfoPopup(this.viewModels, this.user, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
