/*
 * Notifies the callback holder of the request currently held by the owner's a, and does nothing
 * when no request is held.
 */
package androidx.camera.core.imagecapture;

public final class CaptureCloseRunnable implements Runnable {
    public final CaptureNode$1 owner;

    public CaptureCloseRunnable(CaptureNode$1 captureNode$1) {
        this.owner = captureNode$1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProcessingRequest request = this.owner.a.a;
        if (request != null) {
            request.g.b();
        }
    }
}
