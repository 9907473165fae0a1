/*
 * Turns a clicked index into two effects: it stores the index in selectedIndex, then passes the
 * element of items at that index to onItemClick.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemClickLambda implements Function1 {
    public final Function1 onItemClick;
    public final List items;
    public final MutableIntState selectedIndex;

    public ListItemClickLambda(MutableIntState selectedIndex, List items, Function1 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = (Integer) o;
        // Order matters here. selectedIndex is written first, so if items.get throws for an index
        // outside 0 to size−1, the new index stays stored and onItemClick is not called.
        selectedIndex.setIntValue(intValue);
        onItemClick.invoke(items.get(intValue));
        return Unit.INSTANCE;
    }
}
