/*
 * Holds every argument of one SubscriptionChannelItemKt.SubscriptionChannelItem call, plus three
 * int words. These are two Modifiers, a price, three booleans, three Strings, a ModuleKind state,
 * two hint flags and a CornerTagStyle. On invoke it replays that call with the given Composer and
 * returns Unit. All fields are final and set only in the constructor, so each instance repeats the
 * same call.
 */
package com.synomex.feature.wallet.screen.widget;

import app.tracking.ModuleKind;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionChannelItemLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier clickableModifier;
    public final long price;
    public final boolean enabled;
    public final boolean isVisible;
    public final boolean isPinned;
    public final String name;
    public final String priceTitle;
    public final String icon;
    public final ModuleKind state;
    public final boolean showUpgradeCostHint;
    public final boolean showDiscountHint;
    public final CornerTagStyle action;
    /**
     * $changed and $changed1 are two flag words. Each goes through updateChangedFlags on every
     * invoke, and they reach SubscriptionChannelItem as separate arguments in that order.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * $default is handed to SubscriptionChannelItem as stored, with no flag update.
     */
    public final int $default;

    public SubscriptionChannelItemLambda(Modifier modifier, Modifier clickableModifier, long price, boolean enabled, boolean isVisible, boolean isPinned, String name, String priceTitle, String icon, ModuleKind state, boolean showUpgradeCostHint, boolean showDiscountHint, CornerTagStyle action, int $changed, int $changed1, int $default) {
        this.modifier = modifier;
        this.clickableModifier = clickableModifier;
        this.price = price;
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.isPinned = isPinned;
        this.name = name;
        this.priceTitle = priceTitle;
        this.icon = icon;
        this.state = state;
        this.showUpgradeCostHint = showUpgradeCostHint;
        this.showDiscountHint = showDiscountHint;
        this.action = action;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the first word has bit 0 forced on; the second is updated as stored. The
        // invoke-time int is unboxed and then ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        SubscriptionChannelItemKt.SubscriptionChannelItem(this.modifier, this.clickableModifier, this.price, this.enabled, this.isVisible, this.isPinned, this.name, this.priceTitle, this.icon, this.state, this.showUpgradeCostHint, this.showDiscountHint, this.action, (Composer) composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
