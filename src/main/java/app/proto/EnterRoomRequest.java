package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnterRoomRequest extends GeneratedMessageLite<EnterRoomRequest, EnterRoomRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ENTER_TYPE_FIELD_NUMBER = 3;
    public static final int JOIN_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<EnterRoomRequest> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private int enterType_;
    private int joinType_;
    private long uid_;
    private static final EnterRoomRequest DEFAULT_INSTANCE = new EnterRoomRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterRoomRequest.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterRoomRequest();
            case NEW_BUILDER:
                return new EnterRoomRequest.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"uid_", "joinType_", "enterType_"};
                    EnterRoomRequest defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance,"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EnterRoomRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EnterRoomRequest, EnterRoomRequest.Builder> {
        public Builder() {
            super(EnterRoomRequest.getDefaultInstance());
        }

        public Builder setEnterType(int value) {
            copyOnWrite();
            EnterRoomRequest.setEnterType(instance, value);
            return this;
        }

        public Builder setJoinType(int value) {
            copyOnWrite();
            EnterRoomRequest.setJoinType(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            EnterRoomRequest.setUid(instance, value);
            return this;
        }
    }

    public static EnterRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(EnterRoomRequest message, long uid) {
        message.uid_ = uid;
    }

    public static void setJoinType(EnterRoomRequest message, int joinType) {
        message.joinType_ = joinType;
    }

    public static void setEnterType(EnterRoomRequest message, int enterType) {
        message.enterType_ = enterType;
    }

    public static EnterRoomRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnterRoomRequest.Builder newBuilder() {
        return (EnterRoomRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
