/*
 * Replays a ConnectStateBadge call from saved arguments. invoke supplies the Composer, and the
 * stored modifier, connectState, showHint, adjusted renderFlags and mode are passed back with it.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ConnectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectStateComposable implements Function2 {
    public final Modifier modifier;
    public final ConnectState connectState;
    public final boolean showHint;
    public final int renderFlags;
    /**
     * mode goes to ConnectStateBadge unchanged as its last argument, after the Composer and the
     * adjusted flags.
     */
    public final int mode;

    public ConnectStateComposable(Modifier modifier, 
        ConnectState connectState, 
        boolean showHint, 
        int renderFlags, 
        int mode) {
        this.modifier = modifier;
        this.connectState = connectState;
        this.showHint = showHint;
        this.renderFlags = renderFlags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
        ConnectStateBadgeKt.ConnectStateBadge(modifier, connectState, showHint, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
