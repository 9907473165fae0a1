/*
 * Stores the arguments of one of two composable calls and replays the call when invoked with a
 * Composer and an Integer. The DialogConfig constructor sets kind 0 and renders
 * DialogFullScreenKt.DialogFullScreen with a flag, callback, config and content lambda. The
 * Modifier constructor sets kind 1 and renders GradientButtonKt.GradientButton with a modifier,
 * text, flag and click callback. first and second are cast back according to kind, so each branch
 * depends on the matching constructor.
 */
package com.synomex.base.widget.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.phone.GradientButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public DialogContentComposable(Modifier modifier, String str, boolean z, Function0 onClick, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = str;
        this.flag = z;
        this.callback = onClick;
        this.changed = i;
        this.defaults = i2;
    }

    public DialogContentComposable(boolean z, Function0 function0, DialogConfig dialogConfig, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = 0;
        this.flag = z;
        this.callback = function0;
        this.first = dialogConfig;
        this.second = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the changed flags are recomputed, with the lowest bit set and passed
                // through updateChangedFlags. The defaults value goes to the callee unchanged, in
                // both branches.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                DialogFullScreenKt.DialogFullScreen(this.flag, this.callback, (DialogConfig) this.first, content, composer, a, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GradientButtonKt.GradientButton((Modifier) this.first, (String) this.second, this.flag, this.callback, composer2, a2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
