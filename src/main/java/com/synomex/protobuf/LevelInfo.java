package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LevelInfo extends GeneratedMessageLite<LevelInfo, LevelInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADD_EXP_FIELD_NUMBER = 5;
    private static final LevelInfo DEFAULT_INSTANCE = new LevelInfo();
    public static final int EXP_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int NEXT_LEVEL_EXP_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<LevelInfo> PARSER = null;
    public static final int PRE_LEVEL_FIELD_NUMBER = 4;
    private long addExp_;
    private long exp_;
    private int level_;
    private long nextLevelExp_;
    private int preLevel_;

    public final long getAddExp() {
        return this.addExp_;
    }

    public final long getExp() {
        return this.exp_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final long getNextLevelExp() {
        return this.nextLevelExp_;
    }

    public final int getPreLevel() {
        return this.preLevel_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LevelInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((LevelInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0002\u0004\u0004\u0005\u0002", new Object[] {"level_", "exp_", "nextLevelExp_", "preLevel_", "addExp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<LevelInfo> parser = PARSER;

                if (parser == null) {
                    synchronized (LevelInfo.class) {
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
        }

        throw new UnsupportedOperationException();
    }

    public static LevelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LevelInfo.class, DEFAULT_INSTANCE);
    }
}
