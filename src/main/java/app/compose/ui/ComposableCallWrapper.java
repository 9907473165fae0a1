/*
 * Packs the state, title and click handler for MemberPointsBanner.showMemberPointsBanner into a
 * two-argument function. When it is invoked with a Composer and an Integer, it makes that call and
 * returns Unit.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.base.widget.zalvofen.helper.EffectEntityType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final int changed;
    public final Function0<Unit> onClick;
    public final String title;
    public final EffectEntityType.MemberPointsNotify state;

    public ComposableCallWrapper(EffectEntityType.MemberPointsNotify state, String title, Function0<Unit> onClick, int changed) {
        this.state = state;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, and the result goes to the
        // banner. The incoming Integer is only cast and its value is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MemberPointsBanner.showMemberPointsBanner(this.state, this.title, this.onClick, (Composer) composerArg, changedFlags);
        return Unit.INSTANCE;
    }
}
