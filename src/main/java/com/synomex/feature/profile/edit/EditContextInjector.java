/*
 * Once the activity's Context becomes available, this listener marks the activity injected and
 * fetches its component through g(). The kind picks the branch: 0 for the edit-user-info activity,
 * any other value for the wallet activity. The injected flag makes later callbacks return at once,
 * so the step runs once per activity instance. The activity passed in must match the kind, because
 * each branch casts it without a check and a mismatch throws ClassCastException.
 */
package com.synomex.feature.profile.edit;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity2;

import com.synomex.feature.wallet.WalletActivity;
import com.synomex.feature.wallet.WalletBaseActivity;
import com.synomex.feature.wallet.WalletMarker;

// Runs the one-time injection step of the activity selected by kind
public final class EditContextInjector implements OnContextAvailableListener {
    /**
     * 0 selects EditUserInfoBaseActivity; every other value, such as 1, falls through to the
     * wallet branch.
     */
    public final int kind;
    public final BaseActivity2 activity;

    public EditContextInjector(BaseActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                EditUserInfoBaseActivity editUserInfoBaseActivity = (EditUserInfoBaseActivity) this.activity;
                if (editUserInfoBaseActivity.injected) {
                    return;
                }
                // The flag is set before g() is called, so the step is not retried even if g()
                // throws.
                editUserInfoBaseActivity.injected = true;
                EditUserInfoComponent component = (EditUserInfoComponent) editUserInfoBaseActivity.g();
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) editUserInfoBaseActivity;
                // getClass() on a null result throws NullPointerException, so a missing component
                // fails here rather than later.
                component.getClass();
                return;
            }
            default: {
                WalletBaseActivity walletBaseActivity = (WalletBaseActivity) this.activity;
                if (walletBaseActivity.injected) {
                    return;
                }
                walletBaseActivity.injected = true;
                // Same sequence as case 0, except that the result of g() must be a WalletMarker.
                WalletMarker marker = (WalletMarker) walletBaseActivity.g();
                WalletActivity walletActivity = (WalletActivity) walletBaseActivity;
                marker.getClass();
                return;
            }
        }
    }
}
