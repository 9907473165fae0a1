/*
 * Makes a scheduled job wait until device storage is not low.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;

public final class p {
    public static void c(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }
}
