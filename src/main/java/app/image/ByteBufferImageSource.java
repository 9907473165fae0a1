/*
 * Lets a subclass that is also a FrameLoader.BufferSource be opened as a stream over its own
 * ByteBuffer, rewound to position 0 on every open so each stream starts at the first byte.
 */
package app.image;

import app.io.ByteBufferSource;
import app.io.StreamSource;

import com.synomex.base.picture.util.animated_webp.frame.FrameLoader;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ByteBufferImageSource implements ImageSource {
    @Override // app.image.ImageSource
    public final StreamSource open() throws IOException {
        // The cast throws ClassCastException for any subclass that is not a
        // FrameLoader.BufferSource.
        ByteBuffer byteBuffer = ((FrameLoader.BufferSource) this).buffer;
        ((Buffer) byteBuffer).position(0);
        return new ByteBufferSource(byteBuffer);
    }
}
