/*
 * Replays ApplyConnectingContent with the captured title, subtitle, confirm callback and cancel
 * callback on the composer Compose passes in. It forwards the captured $changed with bit 0 set,
 * after updateChangedFlags.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveMicTitleContent implements Function2 {
    public final String $title;

    public final String $subtitle;

    /**
     * Both callbacks are only forwarded; invoke never calls them itself.
     */
    public final Function0 $onConfirm;

    public final Function0 $onCancel;

    public final int $changed;

    public LiveMicTitleContent(String title, String subtitle, Function0 onConfirm, Function0 onCancel, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and then discarded, so a null there throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = this.$changed | 1;
        int changedInternal = RecomposeScopeImplKt.updateChangedFlags(i);
        Function0 onConfirm = this.$onConfirm;
        Function0 onCancel = this.$onCancel;
        LiveMultiMicApplyDialogKt.ApplyConnectingContent(this.$title, this.$subtitle, onConfirm, onCancel, composer, changedInternal);
        return Unit.INSTANCE;
    }
}
