package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BaseResponse3 extends
        GeneratedMessageLite<BaseResponse3,
                BaseResponse3.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BaseResponse3, Builder> {
        public Builder(BaseResponse3 message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseResponse3();
            }
            case NEW_BUILDER: {
                return new BaseResponse3.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                };
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BaseResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseResponse3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<BaseResponse3>(DEFAULT_INSTANCE);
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


    private static final BaseResponse3 DEFAULT_INSTANCE;

    static {
        BaseResponse3 defaultInstance = new BaseResponse3();
        registerDefaultInstance(
                BaseResponse3.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static BaseResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BaseResponse3> PARSER;

    public ResponseHead getRspHead() {

        ResponseHead result = rspHead_;

        return result == null ? ResponseHead.getDefaultInstance() :
                result;
    }
    public static BaseResponse3 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseResponse3 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

}
