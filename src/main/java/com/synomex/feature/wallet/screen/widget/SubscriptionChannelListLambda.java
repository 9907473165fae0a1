/*
 * Holds the arguments of one SubscriptionChannelItemKt.SubscriptionTag call and replays it on the
 * Composer passed to invoke, returning Unit. These are the text, a Modifier, an int amount, an
 * Integer resId, a list, a long type, and the enabled and selected flags.
 */
package com.synomex.feature.wallet.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionChannelListLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int amount;
    /**
     * Boxed rather than int, so a null here is passed to SubscriptionTag as null.
     */
    public final Integer resId;
    public final List list;
    public final long type;
    public final boolean enabled;
    public final boolean selected;
    public final int $changed;

    public SubscriptionChannelListLambda(String text, Modifier modifier, int amount, Integer resId, List list, long type, boolean enabled, boolean selected, int $changed) {
        this.text = text;
        this.modifier = modifier;
        this.amount = amount;
        this.resId = resId;
        this.list = list;
        this.type = type;
        this.enabled = enabled;
        this.selected = selected;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags are computed inline from the stored $changed with bit 0 set. The second invoke
        // argument does not affect them.
        SubscriptionChannelItemKt.SubscriptionTag(this.text, this.modifier, this.amount, this.resId, this.list, this.type, this.enabled, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
