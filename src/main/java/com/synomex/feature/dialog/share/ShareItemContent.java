/*
 * Captures a ShareDialog2.ShareItemButton call for one ShareItemInfo so Compose can rerun it on
 * the same receiver with the same modifier, item and click handler.
 */
package com.synomex.feature.dialog.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.databean.ShareItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareItemContent implements Function2 {
    public final ShareDialog2 $receiver;
    public final Modifier modifier;
    public final ShareItemInfo item;
    public final Function1 onClick;
    /**
     * Change flags of the captured call; invoke sets their lowest bit, e.g. 8 becomes 9, before
     * updateChangedFlags.
     */
    public final int $$changed;

    public ShareItemContent(ShareDialog2 $receiver, Modifier modifier, ShareItemInfo item, Function1 onClick, int $$changed) {
        this.$receiver = $receiver;
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int adIndex = ShareDialog2.INDEX_AD;
        // Composer and flags are appended after the captured arguments, following
        // ShareItemButton's parameter order.
        $receiver.ShareItemButton(modifier, item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
