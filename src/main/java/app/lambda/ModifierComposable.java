/*
 * Restart callback for Compose that redraws CountBadge with the captured Modifier. It refreshes
 * changedFlags with bit 0 forced and passes changed through unchanged, the same as kind 0 of
 * EmailBoundComposable.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {

    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;

    public ModifierComposable(Modifier m, int changed, int changedFlags) {
        this.modifier = m;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // With changedFlags 2, updateChangedFlags receives 3. Bit 0 makes Compose run CountBadge
        // rather than skip it.
        int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Modifier mod = modifier;
        VideoActionComposables.CountBadge(changed, c, composer, mod);
        return Unit.INSTANCE;
    }
}
