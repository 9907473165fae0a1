/*
 * Captures a flag, a click callback and a changed mask so that invoke, given a Composer, replays
 * MusicWidgets.StateButton with them; the Integer second argument is unboxed and ignored.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicPanelLambda implements Function2 {
    public final boolean flag;

    public final Function0 onClick;

    public final int changed;

    /**
     * Arguments arrive as changed, onClick, flag, a different order from the fields and from
     * StateButton.
     */
    public MusicPanelLambda(int changed, Function0 onClick, boolean flag) {
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        MusicWidgets.StateButton(this.flag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
