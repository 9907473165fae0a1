package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for the AutoEnterLive composable. It keeps the arguments of the original call
 * and calls AutoEnterLive again with them each time Compose invokes it with a composer. The int
 * that Compose passes in is unboxed but unused, and the stored changed mask is used instead.
 */
public final class AutoEnterLiveLambda implements Function2 {
    public final Modifier modifier;
    public final RoomProfileBinding roomProfile;
    public final MutableState menuExpanded;
    public final MutableState hasChecked;
    public final Function1 onClick;
    public final int changed;

    /**
     * The third parameter goes to hasChecked and the fourth to menuExpanded. Both are
     * MutableState, so swapping them compiles silently.
     */
    public AutoEnterLiveLambda(Modifier modifier, RoomProfileBinding roomProfile, MutableState hasChecked, MutableState menuExpanded, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.roomProfile = roomProfile;
        this.hasChecked = hasChecked;
        this.menuExpanded = menuExpanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the low bit of the saved mask before updateChangedFlags adjusts it; for
        // example, a stored 0 enters as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The two states go out hasChecked first and menuExpanded second, the same order the
        // constructor took them in.
        AutoEnterLiveKt.AutoEnterLive(this.modifier, this.roomProfile, this.hasChecked, this.menuExpanded, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
