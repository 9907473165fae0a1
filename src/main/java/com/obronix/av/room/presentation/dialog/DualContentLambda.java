/*
 * Captures the arguments of one of two composable calls, a dialog card or a gift action bar, and
 * repeats the one chosen by kind when invoked with a Composer. All arguments are held untyped and
 * cast at invoke time, so the caller must pass types that match the chosen kind.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.av.room.presentation.screen.widget.LiveRoomActionBars;

import app.viewmodels.RoomViewModels;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Function lambda1;
    public final Function lambda2;
    public final int changed;

    /**
     * Kind is the last parameter and is not checked; only 0 selects the dialog card and any other
     * value selects the gift action bar.
     */
    public DualContentLambda(Object arg0, Object arg1, Object arg2, Function lambda1, Function lambda2, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Needs three Strings in arg0 to arg2 and two Function0 values in lambda1 and lambda2.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 firstAction = (Function0) this.lambda1;
                Function0 secondAction = (Function0) this.lambda2;
                RoomDialogs.DialogCard((String) this.arg0, (String) this.arg1, (String) this.arg2, firstAction, secondAction, composer, dialogFlags);
                return Unit.INSTANCE;
            // Needs RoomViewModels, a List and a GiftInfoBinding in arg0 to arg2 and two Function1
            // values as callbacks.
            default:
                Composer barComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int barFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 firstCallback = (Function1) this.lambda1;
                Function1 secondCallback = (Function1) this.lambda2;
                LiveRoomActionBars.GiftActionBar((RoomViewModels) this.arg0, (List) this.arg1, (GiftInfoBinding) this.arg2, firstCallback, secondCallback, barComposer, barFlags);
                return Unit.INSTANCE;
        }
    }
}
