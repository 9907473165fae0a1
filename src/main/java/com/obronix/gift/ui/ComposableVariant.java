/*
 * Captures the modifier and change mask of a composable call so that the call can be run again as
 * a function of a Composer and a change mask. The variant fixed at construction chooses the
 * target: 0 calls languageIcon, and any other value calls AnimatedWebpImage. Both receive the
 * stored modifier.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.animation.ComposeAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableVariant implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    public ComposableVariant(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                changedFlags.intValue();
                // The mask given to invoke is not forwarded. Instead, the stored mask from the
                // original call gets its lowest bit set and passes through updateChangedFlags, so
                // the re-run keeps the change state recorded when the call was first made.
                LanguageIconKt.languageIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.getClass();
                ComposeAnimationsKt.AnimatedWebpImage(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
