/*
 * Forwards each completed Task to FcmMkv.handleFcmTokenResult, whatever its outcome.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import libx.stat.firebase.fcm.FcmMkv;

public final class FcmTaskListener implements OnCompleteListener
{
    @Override
    public final void onComplete(Task task)
    {
        FcmMkv.handleFcmTokenResult(task);
    }
}
