/*
 * Returns the size of the captured list as an Integer each time it is invoked, for example 3 for a
 * three-element list.
 */
package com.obronix.av.room.presentation.screen.micsticker;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MicStickerCountProvider implements Function0 {
    public final int kind;
    public final List list;

    public MicStickerCountProvider(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every other kind return the same list size.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
