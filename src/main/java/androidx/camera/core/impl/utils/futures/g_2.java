/*
 * A Runnable holding two objects b and c that, chosen by a, runs one action with them. Mode 0 is
 * the timeout step used by f_2. Mode 5 runs a call and delivers its outcome to a Task. The other
 * modes each pass b and c to a single method of their expected types. Both fields are cast per
 * case, so they must match the mode the instance was built with.
 */
package androidx.camera.core.impl.utils.futures;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.d7_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q0_2;
import com.applovin.impl.w2_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.s_2;
import com.synomex.gpadvertise.RewardedInterstitialManager;

public final class g_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int n, Object object, Object object2) {
        this.a = n;
        this.b = object;
        this.c = object2;
    }

    @Override
    public final void run() {
        Object object = this.c;
        Object t10 = this.b;
        switch (this.a) {
            default: {
                ((RewardedInterstitialManager)t10).loadAd((AppCompatActivity)object);
                return;
            }
            case 5: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object;
                s_2 source = (s_2)t10;
                // getClass() throws NullPointerException outside the try if b is null, so a null
                // source escapes run() instead of failing the Task.
                source.getClass();
                try {
                    // Any Exception from d() is caught and fails the Task instead of leaving
                    // run(); Errors are not caught and reach the executing thread.
                    Object t22 = source.d();
                    taskCompletionSource.setResult(t22);
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 4: {
                q0_2.a((q0_2)t10, (Activity)object);
                return;
            }
            case 3: {
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2)t10, (w2_2)object);
                return;
            }
            case 2: {
                d7_2.c((Context)t10, (String)object);
                return;
            }
            case 1: {
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2)t10, (MotionEvent)object);
                return;
            }
            case 0: 
        }
        // The completer is set to null before the future is cancelled, so the completed future
        // reports a null result rather than a cancellation. The later cancel(true) then stops the
        // source future, interrupting it if it is running.
        Function<?, ?> function = Futures.a;
        ((CallbackToFutureAdapter.Completer)t10).set(null);
        ((ListenableFuture)object).cancel(true);
    }
}
