/*
 * Runs one of five unrelated actions chosen by kind, on two untyped objects given at construction.
 * Case 0 reports a capture error to exactly one client callback. Case 1 stamps and clears view
 * tags for a view transition. Cases 2 and 3 forward to static helpers. Any other kind applies a
 * thread priority and optional StrictMode policy before running a wrapped task. Each case casts
 * first and second to the types it needs, so a wrong pairing fails with ClassCastException.
 */
package androidx.camera.core.imagecapture;

import android.app.Activity;
import android.os.StrictMode;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.constraintlayout.motion.widget.ViewTransition;

import com.applovin.impl.mediation.g_2;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;

import java.util.ArrayList;
import java.util.Objects;

public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Chooses the switch branch in run. Values 0 to 3 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                TakePictureRequest takePictureRequest = (TakePictureRequest) obj;
                boolean hasCapturedCallback = takePictureRequest.d() != null;
                boolean hasSavedCallback = takePictureRequest.f() != null;
                ImageCaptureException imageCaptureException = (ImageCaptureException) obj2;
                // Only the in-memory callback is set, so the error goes there.
                if (hasCapturedCallback && !hasSavedCallback) {
                    ImageCapture.OnImageCapturedCallback capturedCallback = takePictureRequest.d();
                    Objects.requireNonNull(capturedCallback);
                    capturedCallback.d(imageCaptureException);
                    return;
                }
                // Reached when both callbacks are set or neither is. For example, with both set,
                // hasCapturedCallback is true, the condition holds, and the request is rejected
                // instead of being reported twice.
                if (!hasSavedCallback || hasCapturedCallback) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                ImageCapture.OnImageSavedCallback savedCallback = takePictureRequest.f();
                Objects.requireNonNull(savedCallback);
                savedCallback.a(imageCaptureException);
                return;
            case 1:
                ViewTransition viewTransition = (ViewTransition) obj;
                int i2 = viewTransition.p;
                View[] viewArr = (View[]) obj2;
                // A tag id of -1 means that step is skipped. Otherwise each view gets the current
                // nanoTime under tag p.
                if (i2 != -1) {
                    for (View view : viewArr) {
                        view.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Tag q is cleared by setting it to null on every view, but only when q is not -1.
                if (viewTransition.q != -1) {
                    int length = viewArr.length;
                    int index = 0;
                    while (index < length) {
                        viewArr[index].setTag(viewTransition.q, null);
                        index++;
                    }
                    return;
                }
                return;
            case 2:
                g_2.s((g_2) obj, (Activity) obj2);
                return;
            case 3:
                GraphRequest.Companion.b((ArrayList) obj, (GraphRequestBatch) obj2);
                return;
            default:
                // Default branch: obj is the thread factory that holds the priority and the
                // optional policy.
                com.google.firebase.concurrent.a_2 threadFactory = (com.google.firebase.concurrent.a_2) obj;
                // This sets the priority of the thread that calls run, so it must run on the
                // target thread itself.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) obj2).run();
                return;
        }
    }
}
