/*
 * Stand-in for the app's IM / long-connection server, which can't be had (see SsoServer). Not part
 * of the app.
 *
 * A protobuf message being written by field number, as Wire.Out, with what the long connection's
 * replies also need: bytes fields, nested messages given as bytes, and a message's bytes taken over
 * as they are (fields written after them override scalar fields, as protobuf's merge does).
 */
package stubs.backend;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

final class PbOut {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    private interface Write {
        void to(CodedOutputStream out) throws IOException;
    }

    private PbOut write(Write write) {
        try {
            write.to(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** A whole message's bytes, taken over as they are. */
    PbOut merge(byte[] message) {
        return write(o -> o.writeRawBytes(message));
    }

    PbOut int64(int number, long value) {
        return value == 0 ? this : write(o -> o.writeInt64(number, value));
    }

    PbOut int32(int number, int value) {
        return int64(number, value);
    }

    PbOut bool(int number, boolean value) {
        return value ? write(o -> o.writeBool(number, true)) : this;
    }

    PbOut string(int number, String value) {
        return value == null || value.isEmpty() ? this : write(o -> o.writeString(number, value));
    }

    PbOut bytes(int number, byte[] value) {
        return value == null ? this : write(o -> o.writeByteArray(number, value));
    }

    PbOut message(int number, PbOut message) {
        return bytes(number, message.toBytes());
    }

    PbOut message(int number, Wire.Out message) {
        return bytes(number, message.toByteString().toByteArray());
    }

    PbOut messages(int number, List<PbOut> messages) {
        for (PbOut message : messages) message(number, message);
        return this;
    }

    byte[] toBytes() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
