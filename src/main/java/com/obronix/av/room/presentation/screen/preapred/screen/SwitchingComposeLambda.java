/*
 * Selects one of three composable calls by mode and replays it with captured arguments. Mode 0
 * calls VideoSearchScreen with a view model and two callbacks, mode 1 calls ShareItem on a
 * ShareDialog with an item and a callback, and any other mode calls UserScreen with three
 * no-argument callbacks. The untyped target, value and callback fields are cast to whatever each
 * branch needs, so the constructor used must fit the mode.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel;
import com.synomex.base.databean.ShareItemInfo;
import com.synomex.feature.dialog.share.ShareDialog;
import com.synomex.feature.user.UserScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final Object value;
    public final kotlin.Function callback;
    public final int changedFlags;

    /**
     * General constructor for modes 0 and 1, both of which cast the callback to Function1. The
     * default branch instead needs Function0 values in all three slots.
     */
    public SwitchingComposeLambda(Object target, Object value, Function1 callback, int changedFlags, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode to 2, which lands in the default branch. The first argument is stored as value
     * and the second as target, and UserScreen later receives value, target and callback in that
     * order.
     */
    public SwitchingComposeLambda(Function0 value, Function0 target, Function0 callback, int changedFlags) {
        this.mode = 2;
        this.value = value;
        this.target = target;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object value = this.value;
        kotlin.Function callback = this.callback;
        Object target = this.target;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Each branch sets bit 1 on the stored flags before updateChangedFlags; the changed
        // argument is only unboxed.
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onValue = (Function0) value;
                Function1 onCallback = (Function1) callback;
                VideoSearchScreenKt.VideoSearchScreen((VideoSearchViewModel) target, onValue, onCallback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int emptyIndex = ShareDialog.EMPTY_INDEX;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // These casts throw ClassCastException if the object was built for another mode,
                // for example when a Function0 value reaches this branch.
                ShareItemInfo shareItemInfo = (ShareItemInfo) value;
                Function1 onCallback = (Function1) callback;
                ((ShareDialog) target).ShareItem(shareItemInfo, onCallback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onTarget = (Function0) target;
                Function0 onCallback = (Function0) callback;
                UserScreenKt.UserScreen((Function0) value, onTarget, onCallback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
