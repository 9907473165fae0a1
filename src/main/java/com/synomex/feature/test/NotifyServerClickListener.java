/*
 * Asks NotifyServer to send a test notification on each click.
 */
package com.synomex.feature.test;

import android.view.View;

import com.obronix.im.push.NotifyServer;

public final class NotifyServerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NotifyServer.INSTANCE.textNotify();
    }
}
