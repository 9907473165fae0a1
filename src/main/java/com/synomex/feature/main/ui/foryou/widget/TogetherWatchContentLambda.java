/*
 * Recompose callback for the For You screen. It captures the modifier, the watch-enabled flag,
 * both view models and the changed mask. On each invoke it calls ForYouScreenKt.ForYouScreen with
 * them and the supplied composer. Both view models are held by reference, so every replay uses the
 * same instances as the first composition.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TogetherWatchContentLambda implements Function2 {
    public final Modifier $modifier;
    public final ForYouViewModel $forYouViewModel;
    public final int $$changed;
    public final boolean $isWatchEnabled;
    public final TogetherWatchViewModel $togetherWatchViewModel;

    /**
     * The boolean argument becomes isWatchEnabled and is forwarded as the screen's second
     * parameter.
     */
    public TogetherWatchContentLambda(Modifier modifier, boolean z, ForYouViewModel forYouViewModel, TogetherWatchViewModel togetherWatchViewModel, int i) {
        this.$modifier = modifier;
        this.$isWatchEnabled = z;
        this.$forYouViewModel = forYouViewModel;
        this.$togetherWatchViewModel = togetherWatchViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved mask gets its low bit OR-ed in; for example, 8 is passed to updateChangedFlags
        // as 9.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ForYouScreenKt.ForYouScreen(this.$modifier, this.$isWatchEnabled, this.$forYouViewModel, this.$togetherWatchViewModel, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
