/*
 * Stand-in for the app's IM / long-connection server, which can't be had (see SsoServer). Not part
 * of the app.
 *
 * A protobuf message as it came in, read by field number (as Wire.In), with what the long
 * connection's requests also carry: bytes fields kept as they are and repeated numbers, packed or not.
 */
package stubs.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PbIn {
    /** Each field number's values: Long for numbers, byte[] for length-delimited fields. */
    private final Map<Integer, List<Object>> fields = new HashMap<>();

    static PbIn of(byte[] bytes) {
        PbIn in = new PbIn();
        try {
            CodedInputStream input = CodedInputStream.newInstance(bytes == null ? new byte[0] : bytes);
            for (int tag; (tag = input.readTag()) != 0; ) {
                int number = WireFormat.getTagFieldNumber(tag);
                Object value;
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT: value = input.readInt64(); break;
                    case WireFormat.WIRETYPE_FIXED64: value = input.readFixed64(); break;
                    case WireFormat.WIRETYPE_FIXED32: value = (long) input.readFixed32(); break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED: value = input.readByteArray(); break;
                    default: input.skipField(tag); continue;
                }
                in.fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return in;
    }

    private Object last(int number) {
        List<Object> values = fields.get(number);
        return values == null ? null : values.get(values.size() - 1);
    }

    long getLong(int number) {
        Object value = last(number);
        return value instanceof Long ? (Long) value : 0L;
    }

    int getInt(int number) {
        return (int) getLong(number);
    }

    String getString(int number) {
        Object value = last(number);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    /** A bytes or message field's bytes as sent (empty when absent). */
    byte[] getBytes(int number) {
        Object value = last(number);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    PbIn getMessage(int number) {
        return of(getBytes(number));
    }

    List<PbIn> getMessages(int number) {
        List<PbIn> out = new ArrayList<>();
        for (Object value : fields.getOrDefault(number, List.of())) {
            if (value instanceof byte[]) out.add(of((byte[]) value));
        }
        return out;
    }

    List<String> getStrings(int number) {
        List<String> out = new ArrayList<>();
        for (Object value : fields.getOrDefault(number, List.of())) {
            if (value instanceof byte[]) out.add(new String((byte[]) value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A repeated number field, packed (as proto3 writes it) or one value a tag. */
    List<Long> getLongs(int number) {
        List<Long> out = new ArrayList<>();
        try {
            for (Object value : fields.getOrDefault(number, List.of())) {
                if (value instanceof Long) {
                    out.add((Long) value);
                } else {
                    CodedInputStream packed = CodedInputStream.newInstance((byte[]) value);
                    while (!packed.isAtEnd()) out.add(packed.readInt64());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    static PbIn of(ByteString bytes) {
        return of(bytes.toByteArray());
    }
}
