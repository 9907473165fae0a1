/*
 * Once the activity's Context becomes available, this listener marks the activity injected and
 * fetches its component or entry point through g(). Kind 0 selects the fill-user-info activity,
 * and any other kind selects the pay panel list activity. Because the injected flag is checked
 * first, repeat callbacks do nothing. Each branch casts the stored activity without a check, so a
 * kind that does not match the activity throws ClassCastException.
 */
package com.synomex.feature.profile.fill;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity2;

import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivity;
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivityBase;
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListEntryPoint;

// Runs the one-time injection step of the activity selected by kind
public final class FillContextInjector implements OnContextAvailableListener {
    /**
     * 0 selects FillUserInfoBaseActivity, and any other value is treated as the pay panel list
     * activity.
     */
    public final int kind;
    public final BaseActivity2 activity;

    public FillContextInjector(BaseActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                FillUserInfoBaseActivity fillUserInfoBaseActivity = (FillUserInfoBaseActivity) this.activity;
                // Returns at once on repeat callbacks, so this listener fetches g() at most once
                // per activity instance.
                if (fillUserInfoBaseActivity.injected) {
                    return;
                }
                fillUserInfoBaseActivity.injected = true;
                FillUserInfoComponent component = (FillUserInfoComponent) fillUserInfoBaseActivity.g();
                FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) fillUserInfoBaseActivity;
                // getClass() throws NullPointerException when g() returned null, so a missing
                // component fails at injection time.
                component.getClass();
                return;
            }
            default: {
                // This cast needs the caller to pair a PayPanelListActivityBase with a nonzero
                // kind; FillUserInfoBaseActivity passes 0.
                PayPanelListActivityBase payPanelListActivityBase = (PayPanelListActivityBase) this.activity;
                if (payPanelListActivityBase.injected) {
                    return;
                }
                payPanelListActivityBase.injected = true;
                PayPanelListEntryPoint entryPoint = (PayPanelListEntryPoint) payPanelListActivityBase.g();
                PayPanelListActivity payPanelListActivity = (PayPanelListActivity) payPanelListActivityBase;
                entryPoint.getClass();
                return;
            }
        }
    }
}
