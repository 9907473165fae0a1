/*
 * Image source backed by a file path: the path becomes a File once, at construction, and each open
 * returns a fresh FileStreamSource over that File.
 */
package app.image;

import app.io.FileStreamSource;
import app.io.StreamSource;

import java.io.File;
import java.io.IOException;

public final class FileImageSource implements ImageSource {
    public final File file;

    /**
     * A null path makes the File constructor throw NullPointerException.
     */
    public FileImageSource(String path) {
        this.file = new File(path);
    }

    @Override // app.image.ImageSource
    public final synchronized StreamSource open() throws IOException {
        return new FileStreamSource(this.file);
    }
}
