/*
 * Key provider for live list items. It casts the key to String and the index to Integer, then
 * returns itemKey's result, which also receives the refreshing flag captured at construction.
 */
package com.synomex.feature.main.ui.foryou.widget;

import kotlin.jvm.functions.Function2;

public final class ForYouLiveItemLambda implements Function2 {
    public final boolean $isRefreshing;

    public ForYouLiveItemLambda(boolean z) {
        this.$isRefreshing = z;
    }

    @Override
    public final Object invoke(Object key, Object index) {
        String s = (String) key;
        return ForYouLivePageKt$ForYouLivePage$4$1.itemKey((Integer) index, s, this.$isRefreshing);
    }
}
