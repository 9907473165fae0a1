/*
 * Holds the id, name, item list and two Function2 slots given to the constructor. When invoked
 * with a Composer as its first argument, it replays SubscriptionVideoList.ReserveModule with them
 * and returns Unit.
 */
package com.synomex.feature.wallet.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    public final long id;
    public final String name;
    public final List item;
    public final Function2 body;
    public final Function2 description;
    public final int $changed;

    public ListSectionLambda(long id, String name, List item, Function2 body, Function2 description, int $changed) {
        this.id = id;
        this.name = name;
        this.item = item;
        this.body = body;
        this.description = description;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The call's flags come only from the stored $changed, with bit 0 forced to 1 before
        // updateChangedFlags. The int given as the second argument is only unboxed, so a null or
        // non-Integer there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Function2 body = this.body;
        Function2 description = this.description;
        SubscriptionVideoList.ReserveModule(this.id, this.name, this.item, body, description, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
