package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class UserOpRequest extends GeneratedMessageLite<UserOpRequest, UserOpRequest.Builder> implements MessageLiteOrBuilder {
    public static final int OP_DATA_FIELD_NUMBER = 3;
    private static volatile Parser<UserOpRequest> PARSER;
    public static final int TY_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private int ty_;
    private long uid_;
    private static final UserOpRequest DEFAULT_INSTANCE = new UserOpRequest();
    private MapFieldLite<String, String> opData_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserOpRequest.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserOpRequest();
            case NEW_BUILDER:
                return new UserOpRequest.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"uid_", "ty_", "opData_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")};
                    UserOpRequest defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance,"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0032", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UserOpRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserOpRequest, UserOpRequest.Builder> {
        public Builder() {
            super(UserOpRequest.getDefaultInstance());
        }
    
        public Builder setType(int value) {
            copyOnWrite();
            UserOpRequest.setType(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UserOpRequest.setUid(instance, value);
            return this;
        }

        public Builder putAllOpData(java.util.Map<String, String> values) {
            copyOnWrite();
            UserOpRequest.getMutableOpDataMap(instance).putAll(values);
            return this;
        }
}

    // Default key/value entry describing the string-to-string op data map.
    public static final class MapDefaults {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }

    public static UserOpRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UserOpRequest message, long uid) {
        message.uid_ = uid;
    }

    public static void setType(UserOpRequest message, int type) {
        message.ty_ = type;
    }

    // Copies the op data map on first write so the shared empty map stays untouched.
    public static MapFieldLite getMutableOpDataMap(UserOpRequest message) {
        if (!message.opData_.isMutable()) {
            message.opData_ = message.opData_.mutableCopy();
        }
        return message.opData_;
    }

    public static UserOpRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserOpRequest.Builder newBuilder() {
        return (UserOpRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserOpRequest parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserOpRequest parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getType() {
        return this.ty_;
    }

    public final long getUid() {
        return this.uid_;
    }

    public final java.util.Map<String, String> getOpDataMap() {
        return java.util.Collections.unmodifiableMap(this.opData_);
    }

    public static UserOpRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserOpRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserOpRequest parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
