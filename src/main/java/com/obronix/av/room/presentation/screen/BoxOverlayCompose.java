/*
 * Restart callback that redraws LiveListScreen with the box scope, room holder, enabled flag and
 * click action it was built with. Each invoke casts its first argument to Composer and passes the
 * stored values through unchanged, so every call sees the same inputs.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxOverlayCompose implements Function2 {
    public final BoxScopeInstance scope;
    public final CylaRaViewModels roomHolder;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public BoxOverlayCompose(BoxScopeInstance boxScopeInstance, CylaRaViewModels cylaRaViewModels, boolean enabled, Function0 function0, int changedFlags) {
        this.scope = boxScopeInstance;
        this.roomHolder = cylaRaViewModels;
        this.enabled = enabled;
        this.onClick = function0;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or getClass call throws. Its
     * value is otherwise ignored, and the stored flags are used instead.
     */
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        BoxScopeInstance boxScopeInstance = this.scope;
        CylaRaViewModels cylaRaViewModels = this.roomHolder;
        boolean enabled = this.enabled;
        Function0 function0 = this.onClick;
        // Sets bit 0 before handing the flags to updateChangedFlags: stored flags 6 become 7, and
        // 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer1 = (Composer) composer;

        final BoxScopeInstance boxScopeInstance2 = boxScopeInstance;
        final CylaRaViewModels cylaRaViewModels2 = cylaRaViewModels;
        final boolean enabled2 = enabled;
        final Function0 onClick2 = function0;
        final int i = updatedFlags;
        LiveListScreenKt.LiveListScreen(boxScopeInstance2, cylaRaViewModels2, enabled2, onClick2, composer1, i);
        return Unit.INSTANCE;
    }
}
