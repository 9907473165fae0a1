/*
 * Registers the given receiver on the application object with flag 2, Context.RECEIVER_EXPORTED,
 * so other apps may send it broadcasts.
 */
package androidx.compose.ui.graphics;

import android.content.IntentFilter;

import com.obronix.im.onlineservice.UnreadMessageReceiver;
import com.synomex.ShortVideoApp;

public final class e_2 {
    public static void f(ShortVideoApp shortVideoApp, UnreadMessageReceiver unreadMessageReceiver, IntentFilter intentFilter) {
        shortVideoApp.registerReceiver(unreadMessageReceiver, intentFilter, 2);
    }
}
