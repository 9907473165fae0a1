/*
 * Turns a postview input packet into a Bitmap and hands it to BitmapCaptureRunnable on the
 * CameraXExecutors.d() executor. Only the output formats 35 and 256 are accepted. Any failure
 * during conversion closes the input image and is logged instead of being reported to the request.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.Packet;
import androidx.core.util.Preconditions;

public final class PostviewProcessRunnable implements Runnable {
    public final ProcessingNode node;
    public final ProcessingNode.InputPacket packet;

    public PostviewProcessRunnable(ProcessingNode processingNode, ProcessingNode.InputPacket inputPacket) {
        this.node = processingNode;
        this.packet = inputPacket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int format;
        boolean z;
        ProcessingNode.InputPacket inputPacket;
        ProcessingNode processingNode = this.node;
        format = processingNode.b.d;
        z = true;
        // Only formats 35 and 256 are allowed, which the message names as YUV and JPEG. For
        // example, format 34 leaves z false, and the check fails with that format in the message.
        if (format != 35 && format != 256) {
            z = false;
        }
        Preconditions.a("Postview only support YUV and JPEG output formats. Output format: " + format, z);
        inputPacket = this.packet;
        ProcessingRequest request = inputPacket.b();
        try {
            // Two conversion steps: c turns the input packet into a Packet, and j turns that
            // Packet into a Bitmap.
            Packet packet = (Packet) ((ProcessingInput2Packet) processingNode.c).a(inputPacket);
            Bitmap bitmap = (Bitmap) processingNode.j.a(packet);
            CameraXExecutors.d().execute(new BitmapCaptureRunnable(request, bitmap));
        } catch (Exception e) {
            // The image is closed only on failure. On success the conversion steps are left to
            // deal with it.
            inputPacket.a().close();
            Logger.d("ProcessingNode", "process postview input packet failed.", e);
        }
    }
}
