/*
 * Adapts a two-argument callback to UserViewModel.kickUser, passing a Long and an Integer through.
 */
package com.obronix.av.room.presentation.screen;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserUpdateHandler implements Function2 {
    public final UserViewModel viewModel;

    public UserUpdateHandler(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed, so a null for either throws NullPointerException.
        long longValue = (Long) obj;
        int reason = (Integer) obj2;
        // kickUser takes the reason first, so the Integer (second argument) goes before the Long
        // (first argument).
        this.viewModel.kickUser(reason, longValue);
        return Unit.INSTANCE;
    }
}
