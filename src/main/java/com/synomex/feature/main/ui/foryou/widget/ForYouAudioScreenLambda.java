/*
 * Key function for a list of string items. It casts the item to String and the index to Integer,
 * then returns itemKey's result, which also receives the loading flag captured at construction.
 */
package com.synomex.feature.main.ui.foryou.widget;

import kotlin.jvm.functions.Function2;

public final class ForYouAudioScreenLambda implements Function2 {
    public final boolean $isLoading;

    public ForYouAudioScreenLambda(boolean z) {
        this.$isLoading = z;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        String s = (String) item;
        return ForYouAudioScreenKt$ForYouAudioScreen$4$1.itemKey((Integer) index, s, this.$isLoading);
    }
}
