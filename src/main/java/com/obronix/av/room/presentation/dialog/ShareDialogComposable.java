/*
 * Re-renders one of two composables with captured arguments when Compose invokes it: the boolean
 * and CylaRaViewModels constructor fixes kind 0, and the String constructor fixes kind 1, which
 * invoke maps to SelectableTag. Both branches pass onDismiss as the callback argument and set bit
 * 0 of changedFlags before updateChangedFlags.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.av.room.presentation.dialog.screen.widget.RoomRankingWidgetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareDialogComposable implements Function2 {
    public final int kind;
    /**
     * Holds CylaRaViewModels when kind is 0 and a String when kind is 1.
     */
    public final Object payload;
    public final boolean flag;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * Sets kind 0, which redraws CylaRaDialog.
     */
    public ShareDialogComposable(boolean z, CylaRaViewModels cylaRaViewModels, Function0 function0, int i) {
        this.kind = 0;
        this.flag = z;
        this.payload = cylaRaViewModels;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Because each constructor sets kind itself, only 0 and 1 occur, and the default branch is
        // reached only through the String constructor.
        switch (this.kind) {
            case 0:
                CylaRaDialogContent.CylaRaDialog(this.flag, (CylaRaViewModels) this.payload, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The payload String comes first here, while flag is the first argument of
                // CylaRaDialog.
                RoomRankingWidgetsKt.SelectableTag((String) this.payload, this.flag, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1; the String comes first here while the other constructor takes the boolean
     * first, and the differing types keep the two overloads distinct.
     */
    public ShareDialogComposable(String str, boolean z, Function0 function0, int i) {
        this.kind = 1;
        this.payload = str;
        this.flag = z;
        this.onDismiss = function0;
        this.changedFlags = i;
    }
}
