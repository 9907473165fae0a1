/*
 * Replays one of three modifier-only composables, chosen by the variant fixed at construction.
 * Variant 0 calls UserInfoWidgets.CircleBadge, 1 calls ProfileImageAddGuideKt.FbTipChoose, and any
 * other value calls PrileTecBattleScreenKt.PKBattleContent. Each branch passes the captured
 * modifier, the Composer given to invoke and the change word with bit 0 set.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.synomex.feature.profile.widget.ProfileImageAddGuideKt;
import com.synomex.feature.profile.widget.TipLambdaHolder;
import com.synomex.feature.test.compoose.PrileTecBattleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierSwitchComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; the two-argument constructor fixes it at 1.
     */
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    /**
     * Builds the FbTipChoose case. Reading the static TipLambdaHolder.tipLambda makes the JVM
     * initialize TipLambdaHolder if it has not been initialized already.
     */
    public ModifierSwitchComposableLambda(Modifier modifier, int changed) {
        this.variant = 1;
        // Reads the shared tip lambda; the value itself is not used.
        ComposableLambdaImpl tipLambda = TipLambdaHolder.tipLambda;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Any variant other than 0 or 1, negative values included, selects PKBattleContent.
     */
    public ModifierSwitchComposableLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (variant) {
            case 0:
                UserInfoWidgets.CircleBadge(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This is the same static read as in the two-argument constructor, so
                // TipLambdaHolder is initialized before FbTipChoose runs; the local itself is not
                // used.
                ComposableLambdaImpl tipLambda = TipLambdaHolder.tipLambda;
                ProfileImageAddGuideKt.FbTipChoose(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                PrileTecBattleScreenKt.PKBattleContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
