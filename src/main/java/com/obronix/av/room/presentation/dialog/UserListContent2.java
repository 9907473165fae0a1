/*
 * Captures a list, an id, a selection callback and a UserViewModel from a
 * RoomUserDialogKt2.UserList call and, when invoked with a Composer, repeats that call with them
 * and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserListContent2 implements Function2 {
    public final List items;
    public final long id;
    public final Function1 onSelect;
    public final UserViewModel viewModel;
    public final int changed;

    public UserListContent2(List items, long id, Function1 onSelect, UserViewModel viewModel, int changed) {
        this.items = items;
        this.id = id;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is unboxed but not forwarded; the list gets the stored mask with
        // bit 0 set, passed through updateChangedFlags.
        RoomUserDialogKt2.UserList(this.items, this.id, this.onSelect, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
