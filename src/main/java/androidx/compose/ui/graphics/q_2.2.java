/*
 * Sets whether a scheduled job must wait until the battery is not low.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;

public final class q_2 {
    public static void c(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }
}
