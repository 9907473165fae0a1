/*
 * Captures the arguments of one SeatModeOption call so Compose can rerun it. invoke receives the
 * Composer and an Integer and reissues the call with the stored title, count, width, height,
 * enabled flag and click callback.
 */
package app.cylara.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamComposable implements Function2 {
    public final String title;
    public final int count;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public ParamComposable(String title, int count, float width, float height, boolean enabled, Function0 onClick, int flags) {
        this.title = title;
        this.count = count;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is set before updateChangedFlags, e.g. stored flags 6
        // become 7. The Integer argument is cast and null-checked but otherwise ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SeatModeUi.INSTANCE.SeatModeOption(this.title, this.count, this.width, this.height, this.enabled, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
