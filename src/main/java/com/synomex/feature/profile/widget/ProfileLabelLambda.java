/*
 * Holds the arguments of one UserIdRow call so that the composable can be called again with the
 * same modifier, text, duration and flags when Compose recomposes its scope.
 */
package com.synomex.feature.profile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Повторный вызов UserIdRow с сохранёнными аргументами при рекомпозиции.
public final class ProfileLabelLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String text;
    public final long duration;
    public final int flags;

    public ProfileLabelLambda(Modifier modifier, String text, long duration, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer r) {
        // The Integer argument is ignored. ORing 1 into the saved flags sets their lowest bit, so
        // 6 becomes 7, before updateChangedFlags adjusts them, and a literal 0 fills the last int
        // parameter.
        ProfileWidgetsKt.UserIdRow(modifier, text, duration, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
        return Unit.INSTANCE;
    }
}
