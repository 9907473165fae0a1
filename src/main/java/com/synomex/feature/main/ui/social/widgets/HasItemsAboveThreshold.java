/*
 * Reports whether a list has content and a count of at least one. invoke returns a boxed Boolean
 * that is true only when both hold.
 */
package com.synomex.feature.main.ui.social.widgets;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HasItemsAboveThreshold implements Function0 {
    public final List items;
    public final int count;

    public HasItemsAboveThreshold(List items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean aboveThreshold;
        // Example: a one-item list gives false with count 0 and true with count 1. An empty list
        // gives false whatever the count, and a null list throws NullPointerException.
        if (!this.items.isEmpty()) {
            if (this.count >= 1) {
                aboveThreshold = true;
            } else {
                aboveThreshold = false;
            }
        } else {
            aboveThreshold = false;
        }
        return aboveThreshold;
    }
}
