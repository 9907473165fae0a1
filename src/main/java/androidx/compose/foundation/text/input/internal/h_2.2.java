/*
 * Reads the ClientCallbackMessenger extra from an intent with the type-checked getParcelableExtra
 * overload.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Intent;
import android.os.Messenger;

public final class h_2 {

    public static Object b(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
