/*
 * Context-available callback that marks its PayPanelActivityBase as injected and, on the first
 * call only, casts the activity's g() result to PayPanelEntryPoint.
 */
package com.synomex.feature.wallet.paypanel;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PayPanelContextListener implements OnContextAvailableListener {
  public final PayPanelActivityBase activity;

  public PayPanelContextListener(PayPanelActivityBase activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PayPanelActivityBase base = this.activity;
    // Later callbacks do nothing because injected stays true after the first one.
    if (!base.injected) {
      base.injected = true;
      // Injection: resolve the entry point and check that it is not null.
      PayPanelEntryPoint entryPoint = (PayPanelEntryPoint) base.g();
      // This cast throws ClassCastException if the activity is not a PayPanelActivity.
      PayPanelActivity payPanelActivity = (PayPanelActivity) base;
      entryPoint.getClass();
    }
  }
}
