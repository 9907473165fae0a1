/*
 * Sends an intent as a broadcast with no receiver permission and the bundle as broadcast options;
 * method a has an empty body.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class t_2 {

    public static void a() {
    }

    public static void b(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
