/*
 * Replays one of two composables, chosen by which constructor built the instance: a profile input
 * field or a square rank tab. Both calls need six arguments of mixed types. They share one set of
 * fields, with `$argB` and `$argF` typed as `boolean` and `int` and the rest as `Object`, and each
 * branch casts them back.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import callback.TripleCallback;

import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.widget.SquareRankTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SquareWidgetComposable implements Function2 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    /**
     * The same flag word serves both variants and is forced with `| 1` on replay.
     */
    public final int $$changed;
    /**
     * Holds the input field's text in variant 0 and the `SquareViewModel` in variant 1.
     */
    public final Object $argA;
    public final boolean $argB;
    /**
     * Holds the `MutableState` in variant 0 and the item callback in variant 1.
     */
    public final Object $argC;
    /**
     * Holds the second text in variant 0 and the `TripleCallback` in variant 1.
     */
    public final Object $argD;
    /**
     * Holds the `Modifier` in variant 0 and the content `Function2` in variant 1.
     */
    public final Object $argE;
    /**
     * Holds the plain int value in variant 0 and the tab index in variant 1.
     */
    public final int $argF;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$variant) {
            case 0:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor fixes `$variant` at 0, so the field layout always matches the profile input
     * branch below.
     */
    public SquareWidgetComposable(String text, MutableState state, String secondText, int value, boolean flag, Modifier modifier, int changed) {
        this.$variant = 0;
        this.$argA = text;
        this.$argC = state;
        this.$argD = secondText;
        this.$argF = value;
        this.$argB = flag;
        this.$argE = modifier;
        this.$$changed = changed;
    }

    /**
     * The constructor fixes `$variant` at 1, which the typed `invoke` handles as its default
     * branch.
     */
    public SquareWidgetComposable(int index, SquareViewModel squareViewModel, boolean flag, Function1 onItem, TripleCallback onAction, Function2 content, int changed) {
        this.$variant = 1;
        this.$argF = index;
        this.$argA = squareViewModel;
        this.$argB = flag;
        this.$argC = onItem;
        this.$argD = onAction;
        this.$argE = content;
        this.$$changed = changed;
    }

    /**
     * The incoming `changed` is unused, and the stored flags with the force bit are passed on.
     */
    public final void invoke(Composer $composer, int changed) {
        switch (this.$variant) {
            case 0:
                // The cast of `$argC` to `MutableState<String>` is unchecked, so a state holding
                // another type fails only where the field reads it.
                RoomProfileDialogKt2.ProfileInputField((String) this.$argA, (MutableState<String>) this.$argC, (String) this.$argD, this.$argF, this.$argB, (Modifier) this.$argE, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // The index in `$argF` comes first here, before the view model, matching
                // `RankTab`'s parameter order.
                SquareRankTab.RankTab(this.$argF, (SquareViewModel) this.$argA, this.$argB, (Function1) this.$argC, (TripleCallback) this.$argD, (Function2) this.$argE, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
