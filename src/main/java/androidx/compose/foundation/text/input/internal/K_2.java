/*
 * Sets the pending-intent background activity start mode to 1 and returns what that setter
 * returns.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.ActivityOptions;

public final class K_2 {

    public static ActivityOptions a(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
