/*
 * Wraps an image-available listener so that it is always called with the NoMetadataImageReader
 * instead of the proxy that actually fired.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ForwardingImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final NoMetadataImageReader reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ForwardingImageListener(NoMetadataImageReader noMetadataImageReader, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.reader = noMetadataImageReader;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void a(ImageReaderProxy imageReaderProxy) {
        NoMetadataImageReader noMetadataImageReader = this.reader;
        // The incoming imageReaderProxy is ignored, so the listener reads images through the
        // wrapper.
        this.listener.a(noMetadataImageReader);
    }
}
