package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChannelCredential extends GeneratedMessageLite<ChannelCredential, ChannelCredential.Builder> implements MessageLiteOrBuilder {
    public static final int EXPIRE_TIME_FIELD_NUMBER = 4;
    public static final int HOST_FIELD_NUMBER = 2;
    private static volatile Parser<ChannelCredential> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 5;
    public static final int PCRED_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private int expireTime_;
    private ResponseHead rspHead_;
    private String host_ = "";
    private String pcred_ = "";
    private String payload_ = "";
    private static final ChannelCredential DEFAULT_INSTANCE = new ChannelCredential();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelCredential();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "rspHead_", "host_", "pcred_", "expireTime_", "payload_"};
                ChannelCredential channelCredential = DEFAULT_INSTANCE;
                return newMessageInfo(channelCredential, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChannelCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelCredential.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ChannelCredential.class, DEFAULT_INSTANCE);
    }

    public static ChannelCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChannelCredential parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelCredential parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getHost() {
        return this.host_;
    }

    public final String getPcred() {
        return this.pcred_;
    }

    public final int getExpireTime() {
        return this.expireTime_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelCredential, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ChannelCredential) lite);
        }
    }
}
