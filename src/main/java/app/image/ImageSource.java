/*
 * Contract for anything that can open image data as a StreamSource, possibly failing with
 * IOException.
 */
package app.image;

import app.io.StreamSource;

import java.io.IOException;

public interface ImageSource {
    StreamSource open() throws IOException;
}
