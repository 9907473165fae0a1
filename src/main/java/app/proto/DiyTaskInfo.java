package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class DiyTaskInfo extends GeneratedMessageLite<DiyTaskInfo, DiyTaskInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DIY_TASK_ID_FIELD_NUMBER = 1;
    private static final DiyTaskInfo DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int LIVE_TYPE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<DiyTaskInfo> PARSER = null;
    private int diyTaskId_;
    private int level_;
    private int liveType_;

    public static final class Builder extends GeneratedMessageLite.Builder<DiyTaskInfo, DiyTaskInfo.Builder> {
        public Builder() {
            super(DiyTaskInfo.getDefaultInstance());
        }
    
        public Builder setDiyTaskId(int value) {
            copyOnWrite();
            DiyTaskInfo.setDiyTaskId(instance, value);
            return this;
        }
}

    public static DiyTaskInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDiyTaskId(DiyTaskInfo instance, int value) {
        instance.diyTaskId_ = value;
    }

    public static void setLiveType(DiyTaskInfo instance, PbAudioCommon.LiveType value) {
        instance.getClass();
        instance.liveType_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiyTaskInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[] {"diyTaskId_", "level_", "liveType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<DiyTaskInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DiyTaskInfo.class) {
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
        DEFAULT_INSTANCE = new DiyTaskInfo();
        GeneratedMessageLite.registerDefaultInstance(DiyTaskInfo.class, DEFAULT_INSTANCE);
    }

    public static DiyTaskInfo getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
