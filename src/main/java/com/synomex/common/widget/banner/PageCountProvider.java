package com.synomex.common.widget.banner;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PageCountProvider implements Function0 {
    public final int kind;
    public final List items;

    public PageCountProvider(List<BannerItem> $items, int kind) {
        this.kind = kind;
        this.items = $items;
    }

    /** More than one item gives an effectively endless page count so the banner can loop. */
    @Override
    public final Object invoke() {
        // 0 items give 0 pages and one item gives 1. kind does not change the result.
        switch (this.kind) {
            case 0:
                return !(items.size() > 1) ? items.size() : Integer.MAX_VALUE;
            default:
                return !(items.size() > 1) ? items.size() : Integer.MAX_VALUE;
        }
    }
}
