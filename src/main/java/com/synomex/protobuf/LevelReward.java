package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class LevelReward extends GeneratedMessageLite<LevelReward, LevelReward.Builder> implements MessageLiteOrBuilder {
    public static final int DESC_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<LevelReward> PARSER = null;
    public static final int REWARD_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 4;
    private int level_;
    private long reward_;
    private int status_;
    private static final LevelReward DEFAULT_INSTANCE = new LevelReward();
    private String desc_ = "";
    private String url_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelReward();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"level_", "desc_", "reward_", "url_", "status_"};
                LevelReward levelReward = DEFAULT_INSTANCE;
                return newMessageInfo(levelReward, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LevelReward> parser = PARSER;
                if (parser == null) {
                    synchronized (LevelReward.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LevelReward.class, DEFAULT_INSTANCE);
    }

    public static LevelReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelReward parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getLevel() {
        return this.level_;
    }

    public final String getDesc() {
        return this.desc_;
    }

    public final long getReward() {
        return this.reward_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LevelReward, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((LevelReward) lite);
        }
    }
}
