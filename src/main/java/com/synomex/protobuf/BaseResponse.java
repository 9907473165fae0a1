package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class BaseResponse extends GeneratedMessageLite<BaseResponse, BaseResponse.Builder> implements M_2 {
    private int bitField0_;
    private static final BaseResponse DEFAULT_INSTANCE;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile U_2<BaseResponse> PARSER;
    private ResponseHead rspHead_;

    public static BaseResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (BaseResponse) GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<BaseResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
        BaseResponse baseResponse = new BaseResponse();
        DEFAULT_INSTANCE = baseResponse;
        GeneratedMessageLite.H(BaseResponse.class, baseResponse);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<BaseResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
