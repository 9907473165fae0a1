package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RspHeadMessage2 extends GeneratedMessageLite<RspHeadMessage2, RspHeadMessage2.RspHeadMessageBuilder> implements com.google.protobuf.M_2 {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    private static final RspHeadMessage2 DEFAULT_INSTANCE = new RspHeadMessage2();
    private static volatile com.google.protobuf.U_2<RspHeadMessage2> PARSER;

    public static RspHeadMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RspHeadMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static RspHeadMessage2 parseFrom(ByteBuffer b) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.E(DEFAULT_INSTANCE, b);
    }

    public static RspHeadMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    static {
        GeneratedMessageLite.H(RspHeadMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RspHeadMessage2();
            case NEW_BUILDER:
                return new RspHeadMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", ""};
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.U_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RspHeadMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class RspHeadMessageBuilder extends a_2<RspHeadMessage2, RspHeadMessageBuilder> {
        public RspHeadMessageBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
