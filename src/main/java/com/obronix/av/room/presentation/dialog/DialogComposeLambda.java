/*
 * Adapts a Compose content lambda of shape (Composer, Integer) into a call to one fixed
 * composable, so the two captured objects and the changed mask can be replayed later. invoke casts
 * its first argument to Composer and checks that the second is an Integer. It then derives the
 * changed flags from the stored mask, casts first and second to the types its kind expects, and
 * passes them with the composer. The instance holds no mutable state, so each call repeats the
 * same cast-and-call path.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.liverecord.LiveRecordPanels;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.gift.widget.path.PathAnimKt;
import com.obronix.gift.widget.path.PathParam;
import com.synomex.feature.main.ui.square.SquareScreenKt;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.profile.ProfileScreenKt;
import com.synomex.feature.profile.ProfileViewModel;
import com.synomex.feature.wallet.diamond.DiamondWalletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;

/**
 * Calls one of six composables chosen by kind, which fixes what first and second must hold. 0
 * expects a RoomViewModel and a PrileTecViewModel. 1 expects a RoomViewModel and a Function0. 2
 * expects a PathParam and a Function1. 3 expects a SquareViewModel and a Function0. 4 expects a
 * BoxScopeInstance and a ProfileViewModel. Anything else expects a Modifier and Goods.
 */
public final class DialogComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Parameter order differs from field order (first, changed, kind, second), so callers must
     * pass the kind third and the second object last.
     */
    public DialogComposeLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast but its value is never read. A non-Integer throws
        // ClassCastException and null throws NullPointerException before any composable runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored mask is set before updateChangedFlags adjusts it; for
                // example, changed 6 becomes 7 before the call. The same derivation repeats in
                // every branch.
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // If first or second does not match the kind, the cast throws ClassCastException
                // and nothing is composed.
                RoomViewModel roomViewModel = (RoomViewModel) this.first;
                PrileTecViewModel prileTecViewModel = (PrileTecViewModel) this.second;
                PrileTecDialogKt.PrileTecDialog(roomViewModel, prileTecViewModel, composer, k);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomViewModel roomViewModel2 = (RoomViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                // The Function0 is passed through unchanged to LiveRecordPanel and is not invoked
                // here.
                LiveRecordPanels.LiveRecordPanel(roomViewModel2, function0, composer2, k2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int k3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PathParam pathParam = (PathParam) this.first;
                Function1 function1 = (Function1) this.second;
                PathAnimKt.PathAnim(pathParam, function1, composer3, k3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int k4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SquareViewModel squareViewModel = (SquareViewModel) this.first;
                Function0 function0Square = (Function0) this.second;
                SquareScreenKt.EmptyListView(squareViewModel, function0Square, composer4, k4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int k5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BoxScopeInstance boxScopeInstance = (BoxScopeInstance) this.first;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.second;
                ProfileScreenKt.ProfileDialog(boxScopeInstance, profileViewModel, composer5, k5);
                return Unit.INSTANCE;
            // Default covers every kind above 4 and also negative kinds, so any unexpected kind is
            // treated as the Modifier and Goods pair.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int k6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                Goods txtCount = (Goods) this.second;
                DiamondWalletKt.GoodsDescription(modifier, txtCount, composer6, k6);
                return Unit.INSTANCE;
        }
    }
}
