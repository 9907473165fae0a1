/*
 * When invoked, returns a boxed Boolean that is true only if hasItems is set and count is at least
 * 1, so count 0 gives false.
 */
package com.obronix.gift.ui;

import kotlin.jvm.functions.Function0;

public final class CanShowGiftPredicate implements Function0 {
    public final boolean hasItems;
    public final int count;

    public CanShowGiftPredicate(boolean hasItems, int count) {
        this.hasItems = hasItems;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        return hasItems && count > 0;
    }
}
