package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import java.util.List;

public final class UidStatusMessage extends GeneratedMessageLite<UidStatusMessage, UidStatusMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<UidStatusMessage> PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UidStatusMessage DEFAULT_INSTANCE = new UidStatusMessage();
    private long uid_;
    private int statusMemoizedSerializedSize = -1;
    private com.google.protobuf.w_2.d status_ = com.google.protobuf.v_2.d;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UidStatusMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "status_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UidStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UidStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UidStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static UidStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidStatusMessage message, long uid) {
        message.uid_ = uid;
    }

    public static void addAllStatus(UidStatusMessage message, List list) {
        com.google.protobuf.w_2.d status = message.status_;
        // An immutable list is replaced by a mutable copy before appending.
        if (!((com.google.protobuf.c_2) status).a) {
            message.status_ = GeneratedMessageLite.z(status);
        }
        com.google.protobuf.a_2.f(list, message.status_);
    }

    public static UidStatusMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UidStatusMessage, Builder> {
        public Builder() {
            super(UidStatusMessage.getDefaultInstance());
        }
    }
}
