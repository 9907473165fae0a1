/*
 * Captures the arguments of one `ShowRoomMenuDialog` call so that Compose can run that call again
 * on its own. Compose calls the two-argument `invoke` with a composer and a boxed int, and the
 * call is replayed with the stored visibility, view models, close callback and change flags.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CylaRaBottomSheetContent implements Function2 {
    public final boolean $isVisible;
    public final CylaRaViewModels $activity;
    public final Function0<Unit> $onClose;
    public final int $$changed;

    public CylaRaBottomSheetContent(boolean isVisible, CylaRaViewModels cylaRaViewModels, Function0<Unit> onClose, int changed) {
        this.$isVisible = isVisible;
        this.$activity = cylaRaViewModels;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    /**
     * Unboxes the `Integer` argument and discards it, because the typed overload ignores it as
     * well.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The `changed` parameter is unused, and the stored `$$changed` is used instead. Its lowest
     * bit is set before `updateChangedFlags`, and Compose reads that bit as a forced
     * recomposition, so the dialog does not skip on the replay.
     */
    public final void invoke(Composer $composer, int changed) {
        RoomMenuDialogsKt.ShowRoomMenuDialog(this.$isVisible, this.$activity, this.$onClose, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
