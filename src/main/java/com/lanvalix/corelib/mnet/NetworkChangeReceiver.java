/*
 * Broadcast receiver that, for any intent it receives, pushes the current network availability to
 * the native layer through the ConnectionsManager given at construction, without checking the
 * intent's action.
 */
package com.lanvalix.corelib.mnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@SuppressWarnings("unused")
class NetworkChangeReceiver extends BroadcastReceiver {
    //region member
    final ConnectionsManager connectionsManager;
    //endregion

    //region override method
    public NetworkChangeReceiver(ConnectionsManager connectionsManager) {
        this.connectionsManager = connectionsManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionsManager.refreshNetworkState(connectionsManager, context);
    }
//endregion
}
