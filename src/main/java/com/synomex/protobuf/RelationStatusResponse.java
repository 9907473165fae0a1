package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RelationStatusResponse extends GeneratedMessageLite<RelationStatusResponse, RelationStatusResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private int relationStatus_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RelationStatusResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RelationStatusResponse) lite);
        }
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int RELATION_STATUS_FIELD_NUMBER = 2;
    private static final RelationStatusResponse DEFAULT_INSTANCE = new RelationStatusResponse();
    private static volatile com.google.protobuf.Parser<RelationStatusResponse> PARSER = null;

    public static RelationStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RelationStatusResponse.class, DEFAULT_INSTANCE);
    }

    public final int getRelationStatus() {
        return this.relationStatus_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static RelationStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RelationStatusResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", new Object[] {"bitField0_", "rspHead_", "relationStatus_"});
            case NEW_MUTABLE_INSTANCE:
                return new RelationStatusResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RelationStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RelationStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
