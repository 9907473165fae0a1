/*
 * Compose restart lambda that recomposes one of three composables from two captured objects and a
 * captured function. Kind 0 calls AudioScoreTitleBar with a Modifier, a title and a click
 * callback. Kind 1 calls GameRewardStreamer with a reward parameter, a Modifier and content. Any
 * other kind calls SquareTabs with an ArrayList, a PagerState and a selection callback. The
 * four-argument constructor always sets kind 1; the five-argument one takes the kind explicitly.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.GameRewardParam;
import com.obronix.av.room.presentation.screen.gift.reward.GameRewardStreamerKt;
import com.synomex.feature.main.ui.square.SquareScreenKt;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioScoreRewardComposable implements Function2 {
    public final int $kind;
    /**
     * This holds the title String, the GameRewardParam or the PagerState, depending on $kind.
     */
    public final Object $second;
    /**
     * This holds a Modifier for kinds 0 and 1, and the tab list for the default kind.
     */
    public final Object $first;
    /**
     * This holds a Function0, Function2 or Function1, depending on $kind, and is cast to the
     * matching arity in each branch.
     */
    public final Function $callback;
    public final int $$changed;

    /**
     * The reward constructor takes the param before the Modifier, but stores them in $second and
     * $first to match what case 1 reads.
     */
    public AudioScoreRewardComposable(GameRewardParam gameRewardParam, Modifier modifier, Function2 function2, int i2) {
        this.$kind = 1;
        this.$second = gameRewardParam;
        this.$first = modifier;
        this.$callback = function2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which composable is recomposed with the captured arguments.
        switch (this.$kind) {
            case 0: {
                integer.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String title = (String) this.$second;
                Function0 onClick = (Function0) this.$callback;
                // AudioScoreTitleBar takes the flags and Composer first, then the Modifier, title
                // and callback, unlike the other calls here.
                AudioScoreTitleBarKt.AudioScoreTitleBar(a3, composer, (Modifier) this.$first, title, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = (Modifier) this.$first;
                Function2 content = (Function2) this.$callback;
                GameRewardStreamerKt.GameRewardStreamer((GameRewardParam) this.$second, modifier, content, composer, a3);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The caller must pass an ArrayList and a PagerState in that order; any other kind
                // value also routes here.
                SquareScreenKt.SquareTabs((ArrayList) this.$first, (PagerState) this.$second, (Function1) this.$callback, composer, a3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor order is first, second, callback, flags, kind.
     */
    public AudioScoreRewardComposable(Object obj, Object obj2, Function function, int i2, int i3) {
        this.$kind = i3;
        this.$first = obj;
        this.$second = obj2;
        this.$callback = function;
        this.$$changed = i2;
    }
}
