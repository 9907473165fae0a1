/*
 * Captures every argument of one DialogLayerKt.DialogLayer call so Compose can run that call again
 * when its scope recomposes. The constructor stores the dialog's visibility, alignment, dismissal
 * and touch switches, transitions, callbacks, content and three flag words. invoke is later handed
 * a Composer and an Integer, and forwards the stored values to DialogLayer with that Composer in
 * place. No field changes after construction, so each invoke replays the same arguments.
 */
package com.synomex.base.widget.compose;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityLambda implements Function2 {
    public final boolean visible;
    public final BiasAlignment alignment;
    public final boolean cancelable;
    public final boolean cancelOnTouchOutside;
    public final boolean dimBehind;
    public final boolean consumeTouches;
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final Function0 onDismissRequest;
    public final Function0 onBackPressed;
    public final ComposableLambdaImpl content;
    /**
     * changed and changed1 go to separate flag slots of DialogLayer; in invoke, only the first
     * gets the extra low bit.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed unchanged as DialogLayer's defaults mask, which marks the optional parameters that
     * should take their default values.
     */
    public final int defaults;

    public AnimatedVisibilityLambda(boolean visible, BiasAlignment alignment, boolean cancelable, boolean cancelOnTouchOutside, boolean dimBehind, boolean consumeTouches, EnterTransition enterTransition, ExitTransition exitTransition, Function0 onDismissRequest, Function0 onBackPressed, ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.visible = visible;
        this.alignment = alignment;
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.dimBehind = dimBehind;
        this.consumeTouches = consumeTouches;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.onDismissRequest = onDismissRequest;
        this.onBackPressed = onBackPressed;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, and p2 must be a non-null Integer: the getClass call on p2 throws
        // NullPointerException on null or ClassCastException on another type, and its value is
        // otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        boolean visible = this.visible;
        BiasAlignment alignment = this.alignment;
        boolean cancelable = this.cancelable;
        boolean cancelOnTouchOutside = this.cancelOnTouchOutside;
        boolean dimBehind = this.dimBehind;
        boolean consumeTouches = this.consumeTouches;
        EnterTransition enterTransition = this.enterTransition;
        ExitTransition exitTransition = this.exitTransition;
        Function0 onDismissRequest = this.onDismissRequest;
        Function0 onBackPressed = this.onBackPressed;
        ComposableLambdaImpl content = this.content;
        // changed | 1 sets the lowest bit, which the Compose runtime reads as a forced
        // recomposition; for example, a stored changed of 6 becomes 7 before updateChangedFlags
        // normalizes it. changed1 gets no such bit because the force flag lives only in the first
        // word.
        DialogLayerKt.DialogLayer(visible, alignment, cancelable, cancelOnTouchOutside, dimBehind, consumeTouches, enterTransition, exitTransition, onDismissRequest, onBackPressed, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
