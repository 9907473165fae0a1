package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class UidToUidsMessage extends GeneratedMessageLite<UidToUidsMessage, UidToUidsMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<UidToUidsMessage> PARSER;
    public static final int TO_UID_FIELD_NUMBER = 2;
    public static final int TYS_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UidToUidsMessage DEFAULT_INSTANCE = new UidToUidsMessage();
    private long toUid_;
    private long uid_;
    private int tysMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList tys_ = emptyIntList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UidToUidsMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "toUid_", "tys_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u0002\u0003\u0027", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UidToUidsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UidToUidsMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UidToUidsMessage.class, DEFAULT_INSTANCE);
    }

    public static UidToUidsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidToUidsMessage message, long uid) {
        message.uid_ = uid;
    }

    public static void setToUid(UidToUidsMessage message, long toUid) {
        message.toUid_ = toUid;
    }

    public static void addAllTys(UidToUidsMessage message, List list) {
        com.google.protobuf.Internal.IntList tys = message.tys_;
        // An immutable list is replaced by a mutable copy before appending.
        if (!tys.isModifiable()) {
            message.tys_ = GeneratedMessageLite.mutableCopy(tys);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, message.tys_);
    }

    public static UidToUidsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UidToUidsMessage, Builder> {
        public Builder() {
            super(UidToUidsMessage.getDefaultInstance());
        }
    
        public Builder addAllTys(List value) {
            copyOnWrite();
            UidToUidsMessage.addAllTys(instance, value);
            return this;
        }

        public Builder setToUid(long value) {
            copyOnWrite();
            UidToUidsMessage.setToUid(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidToUidsMessage.setUid(instance, value);
            return this;
        }
}
}
