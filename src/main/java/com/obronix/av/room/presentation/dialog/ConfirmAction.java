/*
 * Bundles one of five small UI actions as a no-argument function, where kind picks the branch and
 * owner and item are cast to the types that branch needs. Most branches return Unit, but kind 2
 * returns an Integer amount of space, so callers must know which kind they built. A mismatch
 * between kind and the stored objects shows up only as a ClassCastException on invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.obronix.gift.widget.DancingGift;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.viewmodel.ToolInfo;
import com.synomex.feature.web.JSBridge;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ConfirmAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object item = this.item;
        Object owner = this.owner;
        switch (this.kind) {
            // Calls owner first and item second; both must be Function0.
            case 0:
                ((Function0) owner).invoke();
                ((Function0) item).invoke();
                return unit;
            // Removes the DancingGift from the observable list, which Compose readers of that list
            // see as a change; a gift not in the list leaves it as it is.
            case 1:
                ((SnapshotStateList) owner).remove((DancingGift) item);
                return unit;
            case 2:
                // Space left in the viewport below the visible items, once all items are visible
                LazyListLayoutInfo layoutInfo = ((LazyListState) owner).getLayoutInfo();
                int visibleCount = layoutInfo.getVisibleItemsInfo().size();
                SnapshotStateList snapshotStateList = (SnapshotStateList) item;
                int itemCount = snapshotStateList.size();
                int result = 0;
                // Only measured when every item is on screen and the list is non-empty; e.g. a
                // span of 800 with three visible items of 200 each gives 800 - 600 = 200, while
                // items totalling 900 give -100, so the result stays 0.
                if (visibleCount >= itemCount && !snapshotStateList.isEmpty()) {
                    int viewportSpan = layoutInfo.g() - layoutInfo.i();
                    Iterator it = ((List<LazyListItemInfo>) kotlin.collections.H_2.K(layoutInfo.getVisibleItemsInfo())).iterator();
                    int usedSize = 0;
                    while (it.hasNext()) {
                        usedSize += ((LazyListItemInfo) it.next()).getSize();
                    }
                    int leftover = viewportSpan - usedSize;
                    if (leftover >= 0) {
                        result = leftover;
                    }
                }
                return Integer.valueOf(result);
            case 3:
                ChatMessageInfo chatMessageInfo = ((ToolInfo) item).chatMessageInfo;
                ((ChatViewModel) owner).updateMessage(chatMessageInfo);
                return unit;
            // Any kind other than 0 to 3 treats owner as a JSBridge and sends item through it as a
            // String.
            default:
                ((JSBridge) owner).send((String) item);
                return unit;
        }
    }
}
