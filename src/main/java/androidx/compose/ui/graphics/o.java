/*
 * Registers a receiver with flag 2, Context.RECEIVER_EXPORTED, letting other apps deliver
 * broadcasts to it.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class o {
    public static void c(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }
}
