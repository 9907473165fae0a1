/*
 * Draws the dialog host with a stored view-model holder, a content function and a changed-flags
 * mask each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CylaRaComposable implements Function2 {
    public final CylaRaViewModels roomState;
    public final Function2 content;
    public final int changedFlags;

    public CylaRaComposable(CylaRaViewModels roomState, Function2 content, int changedFlags) {
        this.roomState = roomState;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the mask before updateChangedFlags means the callee always sees the lowest
        // bit set; for example, 4 becomes 5.
        CylaRaDialogContent.DialogHost(this.roomState, this.content, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
