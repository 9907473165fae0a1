/*
 * Keeps every argument of one BlockDialog call so that the call can be made again with a new
 * Composer. invoke passes the stored view models, block and three callbacks on unchanged, along
 * with a flag word built from changedFlags, and returns Unit.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockDialogLambda implements Function2 {
    public final CylaRaActivity.ViewModels roomContent;
    public final LayoutInfo.Block block;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * This is the flag word given at construction. invoke sets its lowest bit and passes the
     * result through updateChangedFlags, but the field itself never changes.
     */
    public final int changedFlags;

    public BlockDialogLambda(CylaRaActivity.ViewModels roomContent, LayoutInfo.Block block, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.roomContent = roomContent;
        this.block = block;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changedFlags;
        // The Integer argument of invoke is only cast and checked for null, so a null value throws
        // NullPointerException. Its value is never used, and BlockDialog gets this word instead.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LayoutInfo.Block block = this.block;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        MultiSeatIxmeTroEffectDialogKt.BlockDialog(roomContent, block, onDismiss, onConfirm, onCancel, composer, a);
        return Unit.INSTANCE;
    }
}
