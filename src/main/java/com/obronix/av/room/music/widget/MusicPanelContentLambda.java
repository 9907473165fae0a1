/*
 * Captures the arguments of one MusicWidgets.ControlPanel call so Compose can run it again: invoke
 * takes the Composer and an Integer flags argument, ignores the integer, and replays ControlPanel
 * with the captured flag, two colors, three actions and transform.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicPanelContentLambda implements Function2 {
    public final boolean flag;

    public final long containerColor;

    public final long contentColor;

    public final Function0 action1;

    public final Function0 action2;

    public final Function0 action3;

    public final Function1 transform;

    public final int changed;

    /**
     * The changed mask is stored as given, and both long colors are passed to ControlPanel
     * unchanged on every replay.
     */
    public MusicPanelContentLambda(boolean flag, long containerColor, long contentColor, Function0 action1, Function0 action2, Function0 action3, Function1 transform, int changed) {
        this.flag = flag;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored mask has bit 1 ORed in before updateChangedFlags, so a stored 4 is handed on
        // as 5.
        MusicWidgets.ControlPanel(this.flag, this.containerColor,
        this.contentColor, this.action1, this.action2, this.action3,
        this.transform, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
