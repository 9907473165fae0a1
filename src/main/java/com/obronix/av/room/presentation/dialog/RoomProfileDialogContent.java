/*
 * Captures a room view model, a profile binding and two callbacks so Compose can replay a
 * `ProfileEditor` call with a new composer. Compose calls the generic two-argument `invoke`, which
 * unboxes the int and delegates to the typed `invoke`.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import callback.TripleCallback;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomProfileDialogContent implements Function2 {
    public final RoomViewModel $viewModel;
    public final RoomProfileBinding $binding;
    public final Function0<Unit> $onDismiss;
    public final TripleCallback $onAction;
    public final int $$changed;

    /**
     * Each argument is stored unchanged. `$onAction` is a `TripleCallback`, handed straight to the
     * editor and never called here.
     */
    public RoomProfileDialogContent(RoomViewModel roomViewModel, RoomProfileBinding roomProfileBinding, Function0<Unit> onDismiss, TripleCallback onAction, int changed) {
        this.$viewModel = roomViewModel;
        this.$binding = roomProfileBinding;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int changed) {
        // The replay uses the stored flags with the force bit set, not the `changed` value Compose
        // passes in.
        RoomProfileDialogKt2.ProfileEditor(this.$viewModel, this.$binding, this.$onDismiss, this.$onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
