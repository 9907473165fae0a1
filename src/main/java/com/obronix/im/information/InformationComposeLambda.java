/*
 * Packs one of three composable calls into a single Function2 that Compose can call again when a
 * scope restarts. The constructor stores two arguments, the caller's change flags and a kind
 * selector; invoke receives the Composer and an Integer, then casts the stored arguments to the
 * types the selected call needs and passes them on.
 */
package com.obronix.im.information;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.synomex.base.widget.compose.ListExKt;
import com.synomex.feature.video.VideoDetailMainViewModel;
import com.synomex.feature.video.performance.PerformanceDataPanelKt;
import com.synomex.feature.video.performance.VideoRoomCommendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InformationComposeLambda implements Function2 {
    /**
     * 0 selects TitledContent, 1 ListScrollObserver, and any other value PerformanceDataPanel;
     * there is no range check.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Change flags from the original call; each re-invocation ORs in 1 and passes the result
     * through updateChangedFlags.
     */
    public final int $$changed;

    public InformationComposeLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.$$changed = changed;
    }

    // Re-invokes the composable selected by kind with updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is only dereferenced, so a null argument throws NullPointerException; first
        // and second must match the selected call, e.g. kind 1 needs a LazyListState and a
        // Function1, or the casts throw.
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    InformationComposables.TitledContent((String) this.first, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ListExKt.ListScrollObserver((LazyListState) this.first, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PerformanceDataPanelKt.PerformanceDataPanel((VideoDetailMainViewModel) this.first, (VideoRoomCommendState) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
