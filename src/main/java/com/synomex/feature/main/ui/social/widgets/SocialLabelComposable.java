/*
 * Two small label composables behind one class, picked by the kind that the chosen constructor
 * sets. Kind 0 draws ViewerCountRow.ViewerCount and kind 1 draws SubscriptionScreenKt.BenefitTag,
 * each with the same modifier and text. invoke computes the flags the same way on both branches
 * and returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.screen.SubscriptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialLabelComposable implements Function2 {
    /**
     * Fixed at construction: the Modifier-first constructor sets 0 and the String-first one sets
     * 1.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int changedBits;

    public SocialLabelComposable(Modifier modifier, String str, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier = this.modifier;
                String str = this.text;
                // Both targets take the flags and Composer first and the modifier and text last,
                // unlike the other calls in this package.
                ViewerCountRow.ViewerCount(updatedChangedBits, composer, modifier, str);
                return Unit.INSTANCE;
            default:
                int updatedChangedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier2 = this.modifier;
                String str2 = this.text;
                SubscriptionScreenKt.BenefitTag(updatedChangedBits2, composer, modifier2, str2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same three values as the other constructor. Only the order of the first two
     * decides which label is drawn, so swapping them at a call site selects the other composable.
     */
    public SocialLabelComposable(String str, Modifier modifier, int i) {
        this.kind = 1;
        this.text = str;
        this.modifier = modifier;
        this.changedBits = i;
    }
}
