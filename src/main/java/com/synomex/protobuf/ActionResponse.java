package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ActionResponse extends GeneratedMessageLite<ActionResponse, ActionResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final ActionResponse DEFAULT_INSTANCE;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<ActionResponse> PARSER;
    private ResponseHead rspHead_;

    public static ActionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActionResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ActionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ActionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(ActionResponse.class, actionResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ActionResponse) lite);
        }
    }
}
