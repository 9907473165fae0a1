package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class StageInfo extends GeneratedMessageLite<StageInfo, StageInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StageInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<StageInfo> PARSER = null;
    public static final int STAGE_FIELD_NUMBER = 1;
    private int stage_;

    public static final class Builder extends GeneratedMessageLite.Builder<StageInfo, StageInfo.Builder> {
        public Builder() {
            super(StageInfo.getDefaultInstance());
        }
    
        public Builder setStage(int value) {
            copyOnWrite();
            StageInfo.setStage(instance, value);
            return this;
        }
}

    public static StageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStage(StageInfo instance, int value) {
        instance.stage_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StageInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"stage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<StageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new StageInfo();
        GeneratedMessageLite.registerDefaultInstance(StageInfo.class, DEFAULT_INSTANCE);
    }

    public static StageInfo getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
