/*
 * Restart callback for Compose. When the runtime calls it with a Composer and an Integer, it
 * re-runs one of two composables with the captured Modifier and masks: kind 0 draws CountBadge and
 * any other kind draws AgreementText.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.email.EmailBoundPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailBoundComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Kind 0 passes this through unchanged; the default branch refreshes it before passing it on.
     */
    public final int changed;
    /**
     * Kind 0 refreshes this mask; the default branch passes it through unchanged.
     */
    public final int changedFlags;

    public EmailBoundComposable(Modifier m, int changed, int changedFlags, int kind) {
        this.kind = kind;
        modifier = m;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
         int kind2 = kind;
        // The first argument must be a Composer. The Integer after it is only cast and touched, so
        // a null or non-Integer value throws before any drawing.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        Unit result;
        switch (kind2) {
            case 0:
                // ORing in 1 sets bit 0 of the change mask, which makes Compose run the call
                // instead of skipping it. For example, changedFlags 4 becomes 5 before
                // updateChangedFlags.
                int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier mod = modifier;
                VideoActionComposables.CountBadge(changed, c, composer, mod);
                result = Unit.INSTANCE;
                return result;
            default:
                // The roles of the two masks are swapped here, so callers must give the
                // constructor values in the order that matches the target kind.
                int c2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier mod2 = modifier;
                EmailBoundPageKt.AgreementText(c2, changedFlags, composer, mod2);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
