/*
 * Clears the manager's field d and then calls b, so b always runs with d already set to null.
 */
package androidx.camera.core.imagecapture;

public final class TakePictureResetRunnable implements Runnable {
    public final TakePictureManager manager;

    public TakePictureResetRunnable(TakePictureManager takePictureManager) {
        this.manager = takePictureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.d = null;
        this.manager.b();
    }
}
