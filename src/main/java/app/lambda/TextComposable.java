/*
 * Restart callback for Compose that redraws IconCountLabel with the captured text, line limit,
 * modifier and two boolean switches. Only changed is refreshed with the force bit; flags is passed
 * on unchanged as the last argument.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {

    public final String text;
    public final int maxLines;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Mask that is forced and refreshed at each redraw. flags below is passed through as it is.
     */
    public final int changed;
    public final int flags;

    public TextComposable(String text, int maxLines, Modifier modifier, boolean enabled, boolean visible, int changed, int flags) {
        this.text = text;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For example, changed 8 becomes 9, so bit 0 makes Compose run IconCountLabel rather than
        // skip it.
        int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean vis = visible;
        int f = flags;
        VideoActionComposables.IconCountLabel(text, maxLines, modifier, enabled, vis, composer, c, f);
        return Unit.INSTANCE;
    }
}
