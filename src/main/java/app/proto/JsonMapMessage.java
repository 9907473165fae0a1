package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class JsonMapMessage extends GeneratedMessageLite<JsonMapMessage, JsonMapMessage.Builder> implements MessageLiteOrBuilder {
    private static final JsonMapMessage DEFAULT_INSTANCE;
    public static final int JSONS_FIELD_NUMBER = 1;
    private static volatile Parser<JsonMapMessage> PARSER;
    private MapFieldLite<String, String> jsons_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<JsonMapMessage, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((JsonMapMessage) generatedMessageLite);
        }
    }

    // Default entry describing the string-to-string jsons_ map.
    public static final class JsonMapDefaults {
        public static final MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static JsonMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static JsonMapMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static JsonMapMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final Map<String, String> getJsonsMap() {
        return Collections.unmodifiableMap(this.jsons_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<JsonMapMessage> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new JsonMapMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"jsons_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (JsonMapMessage.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        JsonMapMessage jsonMapMessage = new JsonMapMessage();
        DEFAULT_INSTANCE = jsonMapMessage;
        GeneratedMessageLite.registerDefaultInstance(JsonMapMessage.class, jsonMapMessage);
    }
}
