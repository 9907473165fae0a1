package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import im.sso.PbImConn;

public final class OnlineStatusRequest extends GeneratedMessageLite<OnlineStatusRequest, OnlineStatusRequest.OnlineStatusRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_TIME_FIELD_NUMBER = 2;
    private static final OnlineStatusRequest DEFAULT_INSTANCE;
    private static volatile Parser<OnlineStatusRequest> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private long clientTime_;
    private int status_;

    public static final class OnlineStatusRequestBuilder extends GeneratedMessageLite.Builder<OnlineStatusRequest, OnlineStatusRequestBuilder> {
        public OnlineStatusRequestBuilder() {
            super(OnlineStatusRequest.getDefaultInstance());
        }

        public void setClientTime(long value) {
            copyOnWrite();
            OnlineStatusRequest.setClientTime(instance, value);
        }

        public long getClientTime() {
            return instance.getClientTime();
        }

        public void setStatus(PbImConn.OnlineStatus value) {
            copyOnWrite();
            OnlineStatusRequest.setStatus(instance, value);
        }

        public PbImConn.OnlineStatus getStatus() {
            return PbImConn.OnlineStatus.forNumber(instance.status_);
        }
    }

    static {
        OnlineStatusRequest onlineStatusRequest = new OnlineStatusRequest();
        DEFAULT_INSTANCE = onlineStatusRequest;
        GeneratedMessageLite.registerDefaultInstance(OnlineStatusRequest.class, onlineStatusRequest);
    }

    public static void setClientTime(OnlineStatusRequest onlineStatusRequest, long value) {
        onlineStatusRequest.clientTime_ = value;
    }

    public static void setStatus(OnlineStatusRequest onlineStatusRequest, PbImConn.OnlineStatus onlineStatus) {
        onlineStatusRequest.status_ = onlineStatus.getNumber();
    }

    public static OnlineStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OnlineStatusRequestBuilder newBuilder() {
        return (OnlineStatusRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getClientTime() {
        return this.clientTime_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OnlineStatusRequest();
            case NEW_BUILDER:
                return new OnlineStatusRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002", new Object[] {"status_", "clientTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnlineStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OnlineStatusRequest.class) {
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
}
