package app.io.binary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.io.FileStreamSource;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Little-endian reads from a file: a value cut short by the end of the file is not returned. */
public class BinaryReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readIntAtEndOfFileThrows() throws IOException {
        File file = folder.newFile("ints.bin");
        Files.write(file.toPath(), new byte[] {1, 0, 0, 0, 2, 0});
        BinaryReader reader = new BinaryReader(new FileStreamSource(file));
        assertEquals(1, reader.readInt());
        assertThrows(EOFException.class, reader::readInt);
        reader.close();
    }
}
