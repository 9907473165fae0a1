/*
 * Keeps the arguments of one LabeledValueRow call so that the row can be drawn again with the same
 * modifier, title, subtitle, count and both flag values when Compose recomposes its scope.
 */
package com.synomex.feature.profile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Повторный вызов LabeledValueRow с сохранёнными аргументами при рекомпозиции.
public final class ProfileTitleLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int count;
    public final int flags;
    /**
     * Forwarded as the last int argument of LabeledValueRow exactly as stored, with no bit
     * changes.
     */
    public final int defaultFlags;

    public ProfileTitleLambda(Modifier modifier, String title, String subtitle, int count, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer r) {
        // Only flags gets its lowest bit set (4 becomes 5) before updateChangedFlags; defaultFlags
        // is not touched, and the Integer parameter is never read.
        ProfileWidgetsKt.LabeledValueRow(modifier, title, subtitle, count, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
