/*
 * Casts its single argument to a DialogFragment and returns whatever
 * LoginHelper$notifyBindAccountsPage$1.onDialogDismissed yields for it.
 */
package com.synomex.feature.db;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

public final class BindAccountsDialogMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a DialogFragment fails here with ClassCastException.
        DialogFragment it = (DialogFragment) obj;
        return LoginHelper$notifyBindAccountsPage$1.onDialogDismissed(it);
    }
}
