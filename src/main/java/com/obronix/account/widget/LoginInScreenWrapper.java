/*
 * Keeps the login view model, an enabled flag, a Google sign-in handler and a changed mask, and
 * redraws the login content with them on the Composer passed to invoke.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.account.LoginInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginInScreenWrapper implements Function2 {
    public final LoginInViewModel viewModel;
    public final boolean enabled;
    public final Function0 onGoogleSignIn;
    public final int changed;

    public LoginInScreenWrapper(LoginInViewModel viewModel, boolean enabled, Function0 onGoogleSignIn, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onGoogleSignIn = onGoogleSignIn;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        LoginInViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        Function0 onGoogleSignIn = this.onGoogleSignIn;
        // The mask's lowest bit is set before updateChangedFlags, so a changed of 2 is passed on
        // as updateChangedFlags(3).
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginInScreen.LoginInContent(viewModel, enabled, onGoogleSignIn, composer, updatedChangedFlags);
        return unit;
    }
}
