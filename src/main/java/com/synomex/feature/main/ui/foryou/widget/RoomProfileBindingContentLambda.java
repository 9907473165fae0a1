/*
 * Recompose callback for ForYouLiveWidget.RoomAvatar. It stores the room profile and the changed
 * mask, and on each invoke draws the avatar again with the composer it is given.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomProfileBindingContentLambda implements Function2 {
    public final RoomProfileBinding $roomProfile;
    public final int $$changed;

    public RoomProfileBindingContentLambda(RoomProfileBinding roomProfileBinding, int i) {
        this.$roomProfile = roomProfileBinding;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int that Compose passes in is unboxed and discarded; the flags come from the saved
        // mask with its low bit set.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ForYouLiveWidget.RoomAvatar(this.$roomProfile, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
