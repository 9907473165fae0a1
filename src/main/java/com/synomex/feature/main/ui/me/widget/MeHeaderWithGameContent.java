/*
 * Restart lambda for the whole MeScreenKt.MeScreen composable, not only a header. It keeps the Me
 * and game view models, the modifier and a change-flag word. When Compose invokes it with a
 * Composer, it draws MeScreen again with them, and the unboxed second argument is ignored.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.me.MeViewModel;
import com.synomex.feature.main.ui.me.viewmodels.GameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeHeaderWithGameContent implements Function2 {
    public final int $$changed;
    public final GameViewModel $gameViewModel;
    public final MeViewModel $meViewModel;
    public final Modifier $modifier;

    public MeHeaderWithGameContent(MeViewModel meViewModel, GameViewModel gameViewModel, Modifier modifier, int i) {
        this.$meViewModel = meViewModel;
        this.$gameViewModel = gameViewModel;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The saved flags get their lowest bit set before updateChangedFlags, and the same view
        // model instances are passed back on each recomposition.
        MeScreenKt.MeScreen(this.$meViewModel, this.$gameViewModel, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
