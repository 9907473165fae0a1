/*
 * Click listener that switches its TestChangeApiActivity to AddressMkv.releaseAddress through
 * applyAddress, then writes an info line to the default LogHub log.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.AddressMkv;
import app.log.LogHub;

public final class FormalEnvClickListener implements View.OnClickListener {
    public final TestChangeApiActivity this$0;

    public FormalEnvClickListener(TestChangeApiActivity testChangeApiActivity) {
        this.this$0 = testChangeApiActivity;
    }

    @Override
    public final void onClick(View it) {
        AddressMkv address = AddressMkv.INSTANCE;
        address.getClass();
        AddressMkv.Address address2 = AddressMkv.releaseAddress;
        // The address is applied before logging, so the log line appears only if applyAddress
        // returns normally.
        this.this$0.applyAddress(address2);
        LogHub.getDefaultLog().i("onCreate: 切换成正式环境");
    }
}
