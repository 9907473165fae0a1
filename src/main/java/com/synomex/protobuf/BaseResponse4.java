package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BaseResponse4 extends
        GeneratedMessageLite<BaseResponse4,
                BaseResponse4.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    private static final BaseResponse4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BaseResponse4();
        GeneratedMessageLite.registerDefaultInstance(BaseResponse4.class, DEFAULT_INSTANCE);
    }
    public static BaseResponse4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BaseResponse4, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BaseResponse4) lite);
        }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseResponse4();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                };
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BaseResponse4> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseResponse4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BaseResponse4>(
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

    /**
     * @return The rspHead.
     */
    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static BaseResponse4 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseResponse4 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile com.google.protobuf.Parser<BaseResponse4> PARSER;

}
