/*
 * Holds the arguments of one BitmapWidget call so the Compose runtime can run that call again.
 * Each invoke takes the Composer, rebuilds the flags from the captured changed value and calls
 * BitmapWidgetSection.BitmapWidget with the stored modifier, visibility, bitmap and click
 * callback.
 */
package com.synomex.feature.video.ui.main.widget;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapWidgetLambda implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final Bitmap bitmap;
    public final Function1 onClick;
    public final int changed;

    public BitmapWidgetLambda(Modifier modifier, boolean visible, Bitmap bitmap, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.visible = visible;
        this.bitmap = bitmap;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags sees them, so a
        // captured 6 goes in as 7; the Integer argument plays no part in this value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Bitmap bitmap = this.bitmap;
        Function1 onClick = this.onClick;
        BitmapWidgetSection.BitmapWidget(this.modifier, this.visible, bitmap, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
