/*
 * Redraws one of four composables, picked by kind, using the one argument stored in target and the
 * caller's changed mask. On invoke, each branch casts target to the type its composable needs and
 * calls the logout success screen (0), a themed notice text (1), a recomposition entry card (2) or
 * the pay wall content (any other kind). The Integer in p2 is never used; its getClass or intValue
 * call only makes a null argument fail at once.
 */
package com.obronix.account.logout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.screen.widget.msg.ThemedNoticeText;
import com.synomex.base.perf.PerfComposables;
import com.synomex.base.perf.RecomposeEntry;
import com.synomex.feature.pay.PayWallViewModelRefactored;
import com.synomex.feature.pay.widget.PayWallScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogoutComposableDispatcher implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The arguments come as changed, kind, target, which is not the field order; swapping the two
     * ints still compiles but draws the wrong composable.
     */
    public LogoutComposableDispatcher(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (this.kind) {
            case 0:
                changedArg.getClass();
                // OR-ing 1 sets the lowest bit of the mask before updateChangedFlags adjusts it,
                // so a stored changed of 6 is passed on as updateChangedFlags(7); every branch
                // does the same.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onLogoutConfirmed = (Function0) this.target;
                LogoutSuccessScreen.INSTANCE.Content(onLogoutConfirmed, composer, updatedChangedFlags);
                return unit;
            case 1:
                changedArg.intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.target;
                ThemedNoticeText.ShowThemedNotice(text, composer, updatedChangedFlags2);
                return unit;
            case 2:
                changedArg.intValue();
                int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecomposeEntry recomposeEntry = (RecomposeEntry) this.target;
                PerfComposables.RecomposeEntryCard(recomposeEntry, composer, updatedChangedFlags3);
                return unit;
            // Any kind other than 0, 1 or 2, negatives included, lands here, so target must then
            // be a PayWallViewModelRefactored or the cast throws ClassCastException.
            default:
                changedArg.intValue();
                int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayWallViewModelRefactored viewModel = (PayWallViewModelRefactored) this.target;
                PayWallScreenKt.PayWallContent(viewModel, composer, updatedChangedFlags4);
                return unit;
        }
    }
}
