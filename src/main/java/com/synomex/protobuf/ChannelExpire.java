package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ChannelExpire extends GeneratedMessageLite<ChannelExpire, ChannelExpire.ChannelExpireBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 3;
    public static final int EXPIRE_FIELD_NUMBER = 1;
    private static volatile Parser<ChannelExpire> PARSER;
    public static final int PROPERTY_FIELD_NUMBER = 2;
    private int channel_;
    private long expire_;
    private int property_;
    private static final ChannelExpire DEFAULT_INSTANCE = new ChannelExpire();

    public static final class ChannelExpireBuilder extends GeneratedMessageLite.Builder<ChannelExpire, ChannelExpireBuilder> {
        public ChannelExpireBuilder(ChannelExpire defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelExpire.class, DEFAULT_INSTANCE);
    }

    public static ChannelExpire parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelExpire parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelExpire parseFrom(ByteBuffer buff) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buff);
    }

    public final int getChannel() {
        return this.channel_;
    }

    public final long getExpire() {
        return this.expire_;
    }

    public final int getProperty() {
        return this.property_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelExpire();
            case NEW_BUILDER:
                return new ChannelExpireBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"expire_", "property_", "channel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChannelExpire> cached = PARSER;
                if (cached == null) {
                    synchronized (ChannelExpire.class) {
                        cached = PARSER;
                        if (cached == null) {
                            Parser<ChannelExpire> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            cached = parser;
                            PARSER = parser;
                        }
                    }
                    return cached;
                }
                return cached;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
