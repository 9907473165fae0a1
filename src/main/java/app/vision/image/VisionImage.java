/*
 * Wraps one image source for ML Kit input: each constructor fills exactly one of bitmap,
 * mediaImage or buffer and leaves the other two null. The format field marks which source was
 * used: -1 for a Bitmap, 35 for a media Image and 17 for a ByteBuffer. Width and height come from
 * the Bitmap itself but are given by the caller for the other two sources.
 */
package app.vision.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.h_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class VisionImage implements h_2 {
	public final int width;
	public final int height;
	public final int rotation;
	public final int format;
	@Nullable
	public final Matrix matrix;
	@Nullable
	public volatile ByteBuffer buffer;
	@Nullable
	public volatile ImageHolder mediaImage;
	@Nullable
	public volatile Bitmap bitmap;

	public VisionImage(@NonNull Bitmap bitmap) {
		this.bitmap = (Bitmap) Preconditions.checkNotNull(bitmap);
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		// A Bitmap source always gets rotation 0 and no matrix.
		this.rotation = 0;
		this.format = -1;
		this.matrix = null;
	}

	public VisionImage(@NonNull Image img, int width, int height, int rotation, @Nullable Matrix matrix) {
		Preconditions.checkNotNull(img);
		this.mediaImage = new ImageHolder(img);
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.format = 35;
		this.matrix = matrix;
	}

	public VisionImage(@NonNull ByteBuffer buffer, int width, int height, int rotation) {
		byte expected = 1;
		Preconditions.checkArgument(expected == 1);
		this.buffer = (ByteBuffer) Preconditions.checkNotNull(buffer);
		// The limit must be larger than width times height; a 640x480 image needs a buffer limit
		// above 307200.
		int requiredSize = width * height;
		Preconditions.checkArgument(buffer.limit() > requiredSize,
				"Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format.");
		((Buffer) buffer).rewind();
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.format = 17;
		this.matrix = null;
	}
}
