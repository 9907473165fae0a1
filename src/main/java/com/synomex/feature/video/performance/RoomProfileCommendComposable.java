/*
 * Restart lambda that replays PauseVideoRoomCommendKt.RoomProfileCommend with a saved profile,
 * focus flag and change callback whenever Compose invokes it with a Composer. It ignores its
 * second argument.
 */
package com.synomex.feature.video.performance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomProfileCommendComposable implements Function2 {
    public final RoomProfileBinding profileBinding;
    public final boolean isFocused;
    public final Function1 onChange;
    public final int changedBits;

    public RoomProfileCommendComposable(RoomProfileBinding roomProfileBinding, boolean isFocused, Function1 onChange, int changedBits) {
        this.profileBinding = roomProfileBinding;
        this.isFocused = isFocused;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Setting bit 0 forces the replayed call to recompose; updateChangedFlags then normalizes
        // the saved bits.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        boolean isFocused = this.isFocused;
        Function1 onChange = this.onChange;
        PauseVideoRoomCommendKt.RoomProfileCommend(this.profileBinding, isFocused, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
