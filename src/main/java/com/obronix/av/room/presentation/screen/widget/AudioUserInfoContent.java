/*
 * Holds the arguments of one TopBarUserInfo call and replays that call when invoked with a
 * Composer, so the same user-info content can be composed again later with identical inputs.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioUserInfoContent implements Function2 {
    public final AudioUserInfoBinding $callbacks;
    public final boolean $isHost;
    public final boolean $isMuted;
    public final long $userId;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    /**
     * Changed mask taken from the original call; every replay reuses it instead of the Integer
     * passed to invoke.
     */
    public final int $$changed;

    public AudioUserInfoContent(AudioUserInfoBinding callbacks, boolean isHost, boolean isMuted, long userId, Function0 onClick, Function0 onLongClick, int changed) {
        this.$callbacks = callbacks;
        this.$isHost = isHost;
        this.$isMuted = isMuted;
        this.$userId = userId;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR-ing in 1 sets bit 0 of the mask before updateChangedFlags adjusts it, so each
        // replayed call has that bit set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LiveRoomTopBarKt.TopBarUserInfo(this.$callbacks, $isHost, $isMuted, $userId, $onClick, $onLongClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
