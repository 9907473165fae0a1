package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class BanNotice extends GeneratedMessageLite<BanNotice, BanNotice.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final BanNotice DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<BanNotice> PARSER;

    public static final int PK_ID_FIELD_NUMBER = 1;
    private String pkId_ = "";

    public static final int REASON_FIELD_NUMBER = 2;
    private int reason_;

    public BanNotice() {
    }

    public static BanNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BanNotice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BanNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * <code>int32 reason = 2;</code>
     * @return The reason.
     */
    public int getReason() {
        return reason_;
    }

    /**
     * <code>string pk_id = 1;</code>
     * @return The pkId.
     */
    public String getPkId() {
        return pkId_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BanNotice();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"pkId_", "reason_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<BanNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (BanNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new BanNotice();
        GeneratedMessageLite.registerDefaultInstance(BanNotice.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BanNotice, Builder> {
        public Builder(GeneratedMessageLite other) {
            super((BanNotice) other);
        }
    }
}
