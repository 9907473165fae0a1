/*
 * Replays one of two composable calls, chosen by which constructor built it. A Function1 payload
 * sets mode 0 and replays RankingTabs, and a String payload sets mode 1 and replays
 * showLottieGuide. Both branches cast the Composer from invoke's first argument and recompute
 * flags with bit 0 set.
 */
package com.obronix.av.room.presentation.dialog.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.ui.guide.LottieGuideKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public final int mode;
    public final Object payload;
    public final Modifier modifier;
    /**
     * Passed as the tab index to RankingTabs in mode 0 and as the first argument of
     * showLottieGuide in mode 1.
     */
    public final int index;
    public final int changed;

    public ModifierComposableLambda(Modifier modifier, int index, Function1 function1, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.index = index;
        this.payload = function1;
        this.changed = changed;
    }

    public ModifierComposableLambda(Modifier modifier, String str, int index, int changed) {
        this.mode = 1;
        this.payload = str;
        this.modifier = modifier;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RankingScreenContent.RankingTabs(this.modifier, this.index, (Function1) this.payload, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // showLottieGuide takes index, flags and the Composer before the modifier and the
                // String payload, an order unlike the RankingTabs call above.
                LottieGuideKt.showLottieGuide(this.index, flags2, (Composer) obj, this.modifier, (String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
