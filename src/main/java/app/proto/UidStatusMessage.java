package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class UidStatusMessage extends GeneratedMessageLite<UidStatusMessage, UidStatusMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<UidStatusMessage> PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UidStatusMessage DEFAULT_INSTANCE = new UidStatusMessage();
    private long uid_;
    private int statusMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList status_ = emptyIntList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UidStatusMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "status_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u0027", objects);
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
        com.google.protobuf.Internal.IntList status = message.status_;
        // An immutable list is replaced by a mutable copy before appending.
        if (!status.isModifiable()) {
            message.status_ = GeneratedMessageLite.mutableCopy(status);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, message.status_);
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
    
        public Builder addAllStatus(List value) {
            copyOnWrite();
            UidStatusMessage.addAllStatus(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidStatusMessage.setUid(instance, value);
            return this;
        }
}
}
