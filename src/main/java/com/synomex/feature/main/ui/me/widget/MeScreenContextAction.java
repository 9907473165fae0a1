/*
 * Function0 that keeps a Context and, when invoked, returns the result of
 * MeScreenKt$MeScreen$1$1.onContextAction for that context.
 */
package com.synomex.feature.main.ui.me.widget;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MeScreenContextAction implements Function0 {
    public final Context $context;

    public MeScreenContextAction(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return MeScreenKt$MeScreen$1$1.onContextAction(this.$context);
    }
}
