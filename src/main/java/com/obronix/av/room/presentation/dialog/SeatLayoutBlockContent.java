/*
 * Captures the arguments of one `SeatManageActionDialog` call so Compose can replay it with a new
 * composer. These are a self flag, seat and user view models, a layout block and a click callback.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatLayoutBlockContent implements Function2 {
    public final boolean $isSelf;
    public final SeatViewModel $seatViewModel;
    public final UserViewModel $userViewModel;
    public final LayoutInfo.Block $block;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    /**
     * The order is the same as the `SeatManageActionDialog` parameter list, and it is kept field
     * for field in the replay call.
     */
    public SeatLayoutBlockContent(boolean isSelf, SeatViewModel seatViewModel, UserViewModel userViewModel, LayoutInfo.Block block, Function0<Unit> onClick, int changed) {
        this.$isSelf = isSelf;
        this.$seatViewModel = seatViewModel;
        this.$userViewModel = userViewModel;
        this.$block = block;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int changed) {
        // The stored `$$changed` is used with bit 1 set to force recomposition, and the `changed`
        // argument is ignored.
        SeatManageActionDialogs.SeatManageActionDialog(this.$isSelf, this.$seatViewModel, this.$userViewModel, this.$block, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
