/*
 * One class serves two composable calls, chosen by the kind that each constructor sets. Kind 0
 * shows AutoFlipBanner with an index, click callback and composable content. Kind 1 shows
 * SquareRankTab.RankTabs with a list, index and callback. The shared content field holds either
 * the ComposableLambdaImpl or the ArrayList, and invoke casts it according to kind.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.synomex.feature.main.ui.square.widget.SquareRankTab;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialComposableLambdaContent implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second. It is final and must stay in step with
     * what content holds, or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final int index;
    public final Function1 onItemClick;
    /**
     * Declared as Object because it must hold either a ComposableLambdaImpl or an ArrayList,
     * depending on kind.
     */
    public final Object content;
    public final int changedBits;

    public SocialComposableLambdaContent(int i, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.kind = 0;
        this.index = i;
        this.onItemClick = function1;
        this.content = composableLambdaImpl;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches compute flags the same way: bit 0 forces the rerun, then
                // updateChangedFlags adjusts the word.
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                AutoFlipBannerKt.AutoFlipBanner(this.index, this.onItemClick, composableLambdaImpl, composer, updatedChangedBits);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and content is cast to ArrayList. With only two
            // constructors, that means kind 1.
            default:
                int updatedChangedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SquareRankTab.RankTabs((ArrayList) this.content, this.index, this.onItemClick, composer, updatedChangedBits2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The two overloads differ in parameter order. A list first selects kind 1, and an int first
     * selects kind 0.
     */
    public SocialComposableLambdaContent(ArrayList arrayList, int i, Function1 function1, int i2) {
        this.kind = 1;
        this.content = arrayList;
        this.index = i;
        this.onItemClick = function1;
        this.changedBits = i2;
    }
}
