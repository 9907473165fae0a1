/*
 * Wraps one ListenableFuture for two uses. As a resolver, it registers an androidx.activity.b_2
 * built around the completer, run on CameraXExecutors.a() when the future finishes. As an
 * AsyncFunction, it takes the CameraCapturePipeline held by that future and returns the future
 * from the pipeline's a().
 */
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class c_2
        implements CallbackToFutureAdapter.Resolver,
        AsyncFunction {
    public final ListenableFuture a;

    public c_2(ListenableFuture future) {
        this.a = future;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Function<?, ?> function = Futures.a;
        androidx.activity.b_2 listener = new androidx.activity.b_2(completer, 1);
        Executor executor = CameraXExecutors.a();
        ListenableFuture future = this.a;
        future.addListener(listener, executor);
        return "transformVoidFuture [" + future + "]";
    }

    @Override
    public ListenableFuture apply(Object object) throws InterruptedException, ExecutionException {
        CameraCapturePipeline cameraCapturePipeline = (CameraCapturePipeline)object;
        int n = VirtualCameraControl.d;
        return ((CameraCapturePipeline)this.a.get()).a();
    }
}
