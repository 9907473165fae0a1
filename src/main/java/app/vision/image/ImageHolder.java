/*
 * Holds one android.media.Image in a final field set at construction.
 */
package app.vision.image;

import android.media.Image;

public final class ImageHolder {
	public final Image image;

	public ImageHolder(Image image) {
		this.image = image;
	}
}
