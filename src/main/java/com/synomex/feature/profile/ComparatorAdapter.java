package com.synomex.feature.profile;

import com.obronix.av.room.presentation.screen.widget.BindingCallback;

import java.util.Comparator;

/**
 * With every result 0, a stable sort such as List.sort leaves the input order unchanged.
 */
public final class ComparatorAdapter implements Comparator {

    public ComparatorAdapter(BindingCallback comparator) {
        this.comparator = comparator;
    }

    public final BindingCallback comparator;

    @Override
    public final int compare(Object first, Object second) {
        // The callback's result is not used; every pair compares as equal
        this.comparator.invoke(first, second);
        return Integer.valueOf(0).intValue();
    }

}
