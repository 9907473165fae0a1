/*
 * Stores the arguments of CylaRaDialogContent.RoomUserInfoDialog and re-runs that composable with
 * them whenever Compose invokes this object with a Composer, which keeps the modifier, user
 * binding, owner flag and selection callback fixed across recompositions.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomUserInfoDialogComposable implements Function2 {
    public final Modifier modifier;
    public final AudioUserInfoBinding user;
    public final boolean isOwner;
    public final Function1 onSelect;
    public final int changedFlags;

    public RoomUserInfoDialogComposable(Modifier modifier, AudioUserInfoBinding userInfoBinding, boolean isOwner, Function1 function1, int i) {
        this.modifier = modifier;
        this.user = userInfoBinding;
        this.isOwner = isOwner;
        this.onSelect = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        AudioUserInfoBinding user = this.user;
        // The stored changed flags get bit 0 set before updateChangedFlags, so the replayed call
        // recomposes instead of skipping.
        CylaRaDialogContent.RoomUserInfoDialog(this.modifier, user, this.isOwner, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
