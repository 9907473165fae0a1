/*
 * Restart lambda that reruns one of three composables with the values it captured, chosen by kind:
 * RoomLockToastContent, RoomBanner or LiveTaskWidget. Compose calls invoke with a Composer and an
 * Integer. The Integer is only dereferenced, and the stored flag word is what gets forwarded.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.PkResultType;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.widget.RoomBannerKt;
import com.obronix.av.widgets.LiveTaskWidgetKt;
import com.obronix.grpc.model.room.RecBannerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerDialogLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 is the lock toast, 1 the banner, and any other value the task
     * widget.
     */
    public final int kind;
    /**
     * subject and callback are cast per kind, so the constructor caller must pair them with it.
     * For example, kind 1 needs a RecBannerItemBinding and a Function0, and kind 2 needs a
     * Modifier and a CylaRaViewModels. A mismatch fails with ClassCastException when invoke runs.
     */
    public final Object subject;
    public final Object callback;
    public final int changedFlags;

    public BannerDialogLambda(Object subject, int changedFlags, int kind, Object callback) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException if Compose passes a null flag; the value
                // itself is not read.
                changed.getClass();
                // OR-ing in 1 sets bit 0, Compose's force bit, before the word is remapped. With
                // changedFlags 6 the call is updateChangedFlags(7).
                int toastFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PkResultType pkResultType = (PkResultType) this.subject;
                RoomLockToastDialogs.RoomLockToastContent(pkResultType, (Function0) this.callback, composer, toastFlags);
                unit = Unit.INSTANCE;
                break;
            case 1:
                changed.intValue();
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecBannerItemBinding recBannerItemBinding = (RecBannerItemBinding) this.subject;
                Function0 onClick = (Function0) this.callback;
                RoomBannerKt.RoomBanner(recBannerItemBinding, onClick, composer, bannerFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                changed.getClass();
                int taskFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.subject;
                CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) this.callback;
                LiveTaskWidgetKt.LiveTaskWidget(modifier, cylaRaViewModels, composer, taskFlags);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
