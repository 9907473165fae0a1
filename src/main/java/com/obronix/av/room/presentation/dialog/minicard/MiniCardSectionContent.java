/*
 * Captures everything MiniCardComposablesKt.MiniCardActions needs, so it can be re-run with a
 * later Composer. That is a modifier, an int, five callbacks and the changed mask. Invoking it
 * forwards them in constructor order, deriving the mask from the stored value.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MiniCardSectionContent implements Function2 {
    public final Modifier modifier;
    /**
     * This value is passed straight through as the second argument of MiniCardActions. It is
     * separate from changedFlags and is never combined with it.
     */
    public final int flags;
    public final Function0 onClick;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final int changedFlags;

    public MiniCardSectionContent(Modifier modifier, int flags, Function0 onClick, Function0 onShow, Function0 onHide, Function0 onRefresh, Function0 onClose, int changedFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.onClick = onClick;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Stored 8 becomes 9 after the OR and then goes through updateChangedFlags. The Integer
        // argument above was only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 onRefresh = this.onRefresh;
        Function0 onClose = this.onClose;
        MiniCardComposablesKt.MiniCardActions(this.modifier, this.flags, this.onClick, this.onShow, this.onHide, onRefresh, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
