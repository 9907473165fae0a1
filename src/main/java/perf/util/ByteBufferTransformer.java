/*
 * Turns a frame drawable resource into a byte array resource by copying the decoder's data buffer,
 * and also serves Gson as a constructor of concurrent sorted maps, with two unsigned range checks.
 */
package perf.util;

import buffer.ByteBufferUtil;
import bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.google.gson.internal.ObjectConstructor;
import drawable.FrameDrawable;
import transcode.ResourceTranscoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ByteBufferTransformer implements ResourceTranscoder, ObjectConstructor {
  public static ByteBufferTransformer instance;

  public ByteBufferTransformer() {
    super();
  }

  @Override
  public Resource transcode(Resource resource) {
    ByteBuffer buffer = ((FrameDrawable) resource.get()).state.frameLoader.decoder.data.asReadOnlyBuffer();
    int bufferSize = ByteBufferUtil.bufferSize;
    ByteBufferUtil.SafeArray safeArray;
    // A read-only buffer never exposes its backing array, so the copy below is what normally runs
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    // The backing array is reused only when it spans exactly the buffer's contents, from offset 0
    // to the full array length.
    if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
      bytes = buffer.array();
    } else {
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new BytesResource(bytes);
  }

  @Override
  public Object construct() {
    // Gives Gson a thread-safe map whose keys stay in sorted order.
    return new ConcurrentSkipListMap();
  }

  public static boolean isUnsignedInt(long value) {
    // The upper bound 0xFFFFFFFFL is 4294967295, the largest 32-bit unsigned value; negatives
    // fail.
    return value >= 0 && value <= 0xFFFFFFFFL;
  }

  public static boolean isUnsignedShort(int value) {
    return value >= 0 && value <= 0xFFFF;
  }
}
