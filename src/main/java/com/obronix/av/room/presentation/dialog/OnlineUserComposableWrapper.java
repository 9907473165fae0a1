/*
 * When invoked with a Composer, draws one of two composables that take only a modifier: the online
 * user header in mode 0 and the me badge in any other mode. Both receive the stored modifier and
 * the mask with its lowest bit set.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.me.widget.MeBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnlineUserComposableWrapper implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final int changedFlags;

    public OnlineUserComposableWrapper(Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 selects the header; 1, -1 or any other int shows the badge.
        switch (this.mode) {
            case 0:
                LiveRoomOnlineUserDialogKt.OnlineUserHeader(this.modifier, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                MeBadgeKt.MeBadge(this.modifier, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
