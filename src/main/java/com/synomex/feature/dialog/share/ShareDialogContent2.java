/*
 * Replays a ShareDialog.ShareDialogScreen call on the captured dialog, with the same view model,
 * builder and dismiss callback, whenever Compose invokes it with a Composer.
 */
package com.synomex.feature.dialog.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareDialogContent2 implements Function2 {
    public final ShareDialog $dialog;
    public final ShareViewModel $viewModel;
    public final ShareDialog.Builder $builder;
    public final Function0 $onDismiss;
    /**
     * Change flags from the captured call; invoke copies them to a local and sets the lowest bit
     * before updateChangedFlags.
     */
    public final int $$changed;

    public ShareDialogContent2(ShareDialog $dialog, ShareViewModel $viewModel, ShareDialog.Builder $builder, Function0 $onDismiss, int $$changed) {
        this.$dialog = $dialog;
        this.$viewModel = $viewModel;
        this.$builder = $builder;
        this.$onDismiss = $onDismiss;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int invalidIndex = ShareDialog.INDEX_INVALID;
        ShareDialog dialog = $dialog;
        ShareViewModel viewModel = $viewModel;
        ShareDialog.Builder builder = $builder;
        Function0 onDismiss = $onDismiss;
        int $$changed = this.$$changed;
        // Composer and flags come last, matching ShareDialogScreen's parameter order; e.g. stored
        // 2 reaches updateChangedFlags as 3.
        dialog.ShareDialogScreen(viewModel, builder, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
