package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class RoomListRequest extends GeneratedMessageLite<RoomListRequest, RoomListRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int LIST_TYPE_FIELD_NUMBER = 1;
    public static final int LIVE_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<RoomListRequest> PARSER;
    private static final RoomListRequest DEFAULT_INSTANCE = new RoomListRequest();
    private int listType_;
    private int liveType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomListRequest.class, DEFAULT_INSTANCE);
    }

    public static RoomListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setListType(RoomListRequest message, int listType) {
        message.listType_ = listType;
    }

    public static void setLiveType(RoomListRequest message, PbAudioCommon.LiveType liveType) {
        message.getClass();
        message.liveType_ = liveType.getNumber();
    }

    public static RoomListRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"listType_", "liveType_"};
                RoomListRequest instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RoomListRequest, Builder> {
        public Builder() {
            super(RoomListRequest.defaultInstance());
        }

        public Builder setListType(int value) {
            copyOnWrite();
            RoomListRequest.setListType(instance, value);
            return this;
        }
        public Builder setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            RoomListRequest.setLiveType(instance, value);
            return this;
        }
    }
}
