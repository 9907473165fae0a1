/*
 * Defers a click: on invoke it reads the element at index from items and passes that element, with
 * the index, to onItemClick.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction
implements Function0 {
    public final Function2 onItemClick;
    public final List items;
    public final int index;

    public ItemClickAction(int index, List items, Function2 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = items;
        this.index = index;
    }

    public Object invoke() {
        // The list is read when the click fires, not at construction, so an index past the end
        // throws IndexOutOfBoundsException here.
        this.onItemClick.invoke(this.items.get(this.index), this.index);
        return Unit.INSTANCE;
    }
}
