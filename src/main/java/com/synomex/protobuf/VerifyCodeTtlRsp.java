package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VerifyCodeTtlRsp extends
        GeneratedMessageLite<VerifyCodeTtlRsp, VerifyCodeTtlRsp.VerifyCodeTtlRspBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int VERIFY_CODE_TTL_FIELD_NUMBER = 2;
    private int verifyCodeTtl_;

    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VerifyCodeTtlRsp();
            }
            case NEW_BUILDER: {
                return new VerifyCodeTtlRspBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "rspHead_",
                        "verifyCodeTtl_",
                };
                java.lang.String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VerifyCodeTtlRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyCodeTtlRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VerifyCodeTtlRsp>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final VerifyCodeTtlRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VerifyCodeTtlRsp();
        GeneratedMessageLite.registerDefaultInstance(
                VerifyCodeTtlRsp.class, DEFAULT_INSTANCE);
    }

    public static VerifyCodeTtlRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VerifyCodeTtlRsp>
            PARSER;

    public static VerifyCodeTtlRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCodeTtlRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class VerifyCodeTtlRspBuilder extends
            GeneratedMessageLite.Builder<
                    VerifyCodeTtlRsp, VerifyCodeTtlRspBuilder> {
        public VerifyCodeTtlRspBuilder(VerifyCodeTtlRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
