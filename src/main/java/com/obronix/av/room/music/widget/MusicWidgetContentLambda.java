/*
 * Captures one of two composable calls so Compose can replay it: kind 0 draws
 * PlayListItemsKt.ToggleButton and kind 1 draws DialogItems.SoundEffectOptionRow, each with the
 * stored flag, onClick and changed mask. The constructor used fixes kind, and arg holds a
 * different type per kind, a Function1 for the toggle or a String title for the row.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.dialog.DialogItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetContentLambda implements Function2 {
    public final int kind;

    public final Object arg;

    public final boolean flag;

    public final Function0 onClick;

    public final int changed;

    /**
     * Title constructor: sets kind 1, which invoke reaches through the default branch, casting arg
     * back to String.
     */
    public MusicWidgetContentLambda(String title, boolean flag, Function0 onClick, int changed) {
        this.kind = 1;
        this.arg = title;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                PlayListItemsKt.ToggleButton(this.flag, (Function1<? super Boolean, Unit>) this.arg, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DialogItems.SoundEffectOptionRow((String) this.arg, this.flag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0 so invoke casts arg to the Function1 passed to ToggleButton.
     */
    public MusicWidgetContentLambda(boolean flag, Function1 arg, Function0 onClick, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.arg = arg;
        this.onClick = onClick;
        this.changed = changed;
    }
}
