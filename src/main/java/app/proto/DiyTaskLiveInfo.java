package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class DiyTaskLiveInfo extends GeneratedMessageLite<DiyTaskLiveInfo, DiyTaskLiveInfo.DiyTaskLiveInfoBuilder> implements MessageLiteOrBuilder {
    public static final int DIY_TASK_ID_FIELD_NUMBER = 1;
    private int diyTaskId_;

    public static final int LIVE_TYPE_FIELD_NUMBER = 2;
    private int liveType_;



    public static DiyTaskLiveInfo emptyInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setDiyTaskId(DiyTaskLiveInfo builder, int value) {
        builder.diyTaskId_ = value;
    }


    public static void setLiveType(DiyTaskLiveInfo builder, PbAudioCommon.LiveType value) {
        builder.getClass();
        builder.liveType_ = value.getNumber();
    }

    public static DiyTaskLiveInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DiyTaskLiveInfoBuilder newBuilder() {
        return (DiyTaskLiveInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class DiyTaskLiveInfoBuilder extends GeneratedMessageLite.Builder<DiyTaskLiveInfo, DiyTaskLiveInfoBuilder> {
        public DiyTaskLiveInfoBuilder() {
            super(DiyTaskLiveInfo.emptyInstance());
        }

        public DiyTaskLiveInfoBuilder setDiyTaskId(int value) {
            copyOnWrite();
            DiyTaskLiveInfo.setDiyTaskId(instance, value);
            return this;
        }
        public DiyTaskLiveInfoBuilder setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            DiyTaskLiveInfo.setLiveType(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiyTaskLiveInfo();

            case NEW_BUILDER:
                return new DiyTaskLiveInfoBuilder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"diyTaskId_", "liveType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<DiyTaskLiveInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DiyTaskLiveInfo.class) {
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

    private static final DiyTaskLiveInfo DEFAULT_INSTANCE;

    static {
        DiyTaskLiveInfo defaultInstance = new DiyTaskLiveInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DiyTaskLiveInfo.class, defaultInstance);
    }

    private static volatile Parser<DiyTaskLiveInfo> PARSER;
}
