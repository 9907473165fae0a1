package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RelationStatusRsp extends GeneratedMessageLite<RelationStatusRsp, RelationStatusRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RelationStatusRsp DEFAULT_INSTANCE = new RelationStatusRsp();
    public static final int RELATION_STATUS_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<RelationStatusRsp> PARSER;
    private int bitField0_;
    private int relationStatus_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RelationStatusRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RelationStatusRsp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RelationStatusRsp.class, DEFAULT_INSTANCE);
    }

    public static RelationStatusRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RelationStatusRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RelationStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getRelationStatus() {
        return this.relationStatus_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RelationStatusRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "relationStatus_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RelationStatusRsp> parser = PARSER;
                com.google.protobuf.Parser<RelationStatusRsp> parser2 = parser;
                if (parser == null) {
                    synchronized (RelationStatusRsp.class) {
                        com.google.protobuf.Parser<RelationStatusRsp> parser3 = PARSER;
                        com.google.protobuf.Parser<RelationStatusRsp> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
