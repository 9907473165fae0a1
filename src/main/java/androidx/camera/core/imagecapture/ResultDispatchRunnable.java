/*
 * Runs one of four unrelated dispatch actions chosen by kind, on two untyped objects given at
 * construction: deliver a captured image to the client callback, forward a native-ad event, run a
 * task that reports its failure before rethrowing, or hand a list to a receiver under a key.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.google.firebase.concurrent.i$a;
import metrics.event.ListDelivery;

import java.util.List;
import java.util.Objects;

public final class ResultDispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultDispatchRunnable(int i, Object obj, Object obj2) {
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
                // Both the callback and the image must be non-null. Otherwise requireNonNull
                // throws before the callback is reached.
                ImageCapture.OnImageCapturedCallback callback = takePictureRequest.d();
                Objects.requireNonNull(callback);
                ImageProxy imageProxy = (ImageProxy) obj2;
                Objects.requireNonNull(imageProxy);
                callback.c(imageProxy);
                return;
            case 1:
                l2_2.n((AppLovinNativeAdEventListener) obj, (AppLovinNativeAd) obj2);
                return;
            case 2:
                Runnable runnable = (Runnable) obj;
                // A failing task is first reported to the outer object's k and then rethrown, so
                // the executor also sees the failure.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((i$a) obj2).this$0.k(e);
                    throw e;
                }
            default:
                ListDelivery delivery = (ListDelivery) obj;
                // The list goes to the delivery's receiver under the delivery's own key.
                delivery.receiver.deliver(delivery.key, (List) obj2);
                return;
        }
    }
}
