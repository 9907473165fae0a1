/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The tree's protobuf-lite messages are one-way, as the app uses them: requests only have
 * setters, replies only getters. So the stand-in reads a request's fields and writes a reply's
 * fields on the wire, by the field numbers the tree's message classes declare, and then reads the
 * reply back through the tree's own message class before it is sent.
 */
package stubs.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wire {
    private Wire() {
    }

    /** A message as it came in: each field number with its values (Long or ByteString). */
    static final class In {
        private final Map<Integer, List<Object>> fields = new HashMap<>();

        static In of(MessageLite message) {
            return of(message.toByteString());
        }

        static In of(ByteString bytes) {
            In in = new In();
            try {
                CodedInputStream input = bytes.newCodedInput();
                for (int tag; (tag = input.readTag()) != 0; ) {
                    int number = WireFormat.getTagFieldNumber(tag);
                    Object value;
                    switch (WireFormat.getTagWireType(tag)) {
                        case WireFormat.WIRETYPE_VARINT: value = input.readInt64(); break;
                        case WireFormat.WIRETYPE_FIXED64: value = input.readFixed64(); break;
                        case WireFormat.WIRETYPE_FIXED32: value = (long) input.readFixed32(); break;
                        case WireFormat.WIRETYPE_LENGTH_DELIMITED: value = input.readBytes(); break;
                        default: input.skipField(tag); continue;
                    }
                    in.fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return in;
        }

        boolean has(int number) {
            return fields.containsKey(number);
        }

        /** The values as read (Long for varints, ByteString for length-delimited), e.g. a packed list. */
        List<Object> raw(int number) {
            return fields.getOrDefault(number, Collections.emptyList());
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

        boolean getBool(int number) {
            return getLong(number) != 0;
        }

        String getString(int number) {
            Object value = last(number);
            return value instanceof ByteString ? ((ByteString) value).toStringUtf8() : "";
        }

        List<String> getStrings(int number) {
            List<String> out = new ArrayList<>();
            for (Object value : fields.getOrDefault(number, Collections.emptyList())) {
                out.add(((ByteString) value).toStringUtf8());
            }
            return out;
        }

        In getMessage(int number) {
            Object value = last(number);
            return value instanceof ByteString ? of((ByteString) value) : new In();
        }

        List<In> getMessages(int number) {
            List<In> out = new ArrayList<>();
            for (Object value : fields.getOrDefault(number, Collections.emptyList())) {
                out.add(of((ByteString) value));
            }
            return out;
        }

        /** A map<string, string> field: entries with key 1 and value 2. */
        Map<String, String> getStringMap(int number) {
            Map<String, String> out = new LinkedHashMap<>();
            for (In entry : getMessages(number)) {
                out.put(entry.getString(1), entry.getString(2));
            }
            return out;
        }
    }

    /** A reply being written; proto3 defaults (0, false, "") are left out as protobuf does. */
    static final class Out {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Out int64(int number, long value) {
            try {
                if (value != 0) out.writeInt64(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        /** A double field (fixed64 on the wire), e.g. a balance (GiftMethods). */
        Out float64(int number, double value) {
            try {
                if (value != 0) out.writeDouble(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Out int32(int number, int value) {
            return int64(number, value);
        }

        /** A float field (fixed32 on the wire), e.g. a mic score (MicCounterMethods). */
        Out float32(int number, float value) {
            try {
                if (value != 0) out.writeFloat(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Out bool(int number, boolean value) {
            return int64(number, value ? 1 : 0);
        }

        Out string(int number, String value) {
            try {
                if (value != null && !value.isEmpty()) out.writeString(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Out strings(int number, List<String> values) {
            try {
                for (String value : values) out.writeString(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Out message(int number, Out message) {
            try {
                out.writeBytes(number, message.toByteString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Out messages(int number, List<Out> messages) {
            for (Out message : messages) message(number, message);
            return this;
        }

        Out stringMap(int number, Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                message(number, new Out().string(1, entry.getKey()).string(2, entry.getValue()));
            }
            return this;
        }

        ByteString toByteString() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return ByteString.copyFrom(bytes.toByteArray());
        }

        /** The reply as the tree's message class reads it. */
        @SuppressWarnings("unchecked")
        <T extends MessageLite> T as(T defaultInstance) {
            try {
                return (T) defaultInstance.getParserForType().parseFrom(toByteString());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException("reply does not read as " + defaultInstance.getClass().getName(), e);
            }
        }
    }

}
