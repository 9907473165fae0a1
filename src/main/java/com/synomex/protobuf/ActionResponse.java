package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

import java.nio.ByteBuffer;

public final class ActionResponse extends GeneratedMessageLite<ActionResponse, ActionResponse.Builder> implements M_2 {
    private int bitField0_;
    private static final ActionResponse DEFAULT_INSTANCE;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile U_2<ActionResponse> PARSER;
    private ResponseHead rspHead_;

    public static ActionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static ActionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.E(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActionResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<ActionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionResponse.class) {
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
        ActionResponse actionResponse = new ActionResponse();
        DEFAULT_INSTANCE = actionResponse;
        GeneratedMessageLite.H(ActionResponse.class, actionResponse);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<ActionResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
