/*
 * Captures a count, a content Function1 and a changed mask so invoke can replay
 * MusicWidgets.CountSelector with the Composer it is given; the Integer second argument is unboxed
 * and ignored.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetLayoutLambda implements Function2 {
    public final int count;

    public final Function1 content;

    public final int changed;

    /**
     * Arguments come as count, changed, content, unlike the field order.
     */
    public MusicWidgetLayoutLambda(int count, int changed, Function1 content) {
        this.count = count;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        MusicWidgets.CountSelector(this.count, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
