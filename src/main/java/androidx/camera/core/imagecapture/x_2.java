/*
 * A Runnable holding two objects that, chosen by a, calls one fixed method with them: mode 0 gives
 * ImageCapture output file results to a TakePictureRequest's saved-image callback, mode 1 passes a
 * listener to NetworkTypeObserver.a, and any other value hands a Runnable to AFi1cSDK.f.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.media3.common.util.NetworkTypeObserver;

import com.appsflyer.internal.AFi1cSDK;

import java.util.Objects;

public final class x_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;
    public final Object c;

    public x_2(int n, Object object, Object object2) {
        this.a = n;
        this.b = object;
        this.c = object2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default: {
                AFi1cSDK.f((AFi1cSDK)this.b, (Runnable)this.c);
                return;
            }
            case 1: {
                NetworkTypeObserver.a((NetworkTypeObserver)this.b, (NetworkTypeObserver.Listener)this.c);
                return;
            }
            // Case 0 has no body and falls out of the switch into the callback delivery below,
            // while the other cases return first.
            case 0: 
        }
        // Both requireNonNull checks throw NullPointerException before onImageSaved runs if the
        // request has no callback or the results are null.
        ImageCapture.OnImageSavedCallback onImageSavedCallback = Objects.requireNonNull(((TakePictureRequest)this.b).f());
        ImageCapture.OutputFileResults outputFileResults = Objects.requireNonNull((ImageCapture.OutputFileResults)this.c);
        onImageSavedCallback.onImageSaved(outputFileResults);
    }
}
