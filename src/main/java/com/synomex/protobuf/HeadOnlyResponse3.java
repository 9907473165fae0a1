package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HeadOnlyResponse3 extends GeneratedMessageLite<HeadOnlyResponse3, HeadOnlyResponse3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final HeadOnlyResponse3 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<HeadOnlyResponse3> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;

    static {
        HeadOnlyResponse3 headOnlyResponse3 = new HeadOnlyResponse3();
        DEFAULT_INSTANCE = headOnlyResponse3;
        GeneratedMessageLite.registerDefaultInstance(HeadOnlyResponse3.class, headOnlyResponse3);
    }

    
    public static HeadOnlyResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static HeadOnlyResponse3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    
    public static HeadOnlyResponse3 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    
    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HeadOnlyResponse3();
            case NEW_BUILDER:
                
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                
                com.google.protobuf.Parser<HeadOnlyResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (HeadOnlyResponse3.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<HeadOnlyResponse3, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((HeadOnlyResponse3) generatedMessageLite);
        }
    }
}
