package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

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
    private com.google.protobuf.w_2.d tys_ = com.google.protobuf.v_2.d;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UidToUidsMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "toUid_", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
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
        com.google.protobuf.w_2.d tys = message.tys_;
        // An immutable list is replaced by a mutable copy before appending.
        if (!((com.google.protobuf.c_2) tys).a) {
            message.tys_ = GeneratedMessageLite.z(tys);
        }
        com.google.protobuf.a_2.f(list, message.tys_);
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
    }
}
