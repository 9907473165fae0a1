/*
 * Captures a Modifier, a float, a long, two strings and a changed mask, and replays
 * LevelBadgeKt.LevelBadge with them in that order when invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent implements Function2 {
    public final Modifier $modifier;
    /**
     * Goes to LevelBadge as its float argument, and $size as its long argument, purely by
     * position.
     */
    public final float $roomId;
    public final long $size;
    public final String $title;
    public final String $subtitle;
    public final int $$changed;

    public TitleSubtitleContent(Modifier modifier, float roomId, long size, String title, String subtitle, int changed) {
        this.$modifier = modifier;
        this.$roomId = roomId;
        this.$size = size;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 of the stored mask is set; the Integer argument is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$title;
        String str2 = this.$subtitle;
        LevelBadgeKt.LevelBadge(this.$modifier, $roomId, $size, str, str2, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
