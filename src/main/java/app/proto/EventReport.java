package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventReport extends
        GeneratedMessageLite<EventReport, EventReport.Builder> implements
        MessageLiteOrBuilder {
    public EventReport() {
        event_ = "";
        token_ = "";
    }

    public static final int CID_FIELD_NUMBER = 1;
    private int cid_;
    public static final int VID_FIELD_NUMBER = 2;
    private int vid_;
    public static final int SECONDS_FIELD_NUMBER = 3;
    private long seconds_;
    public static final int DURATION_FIELD_NUMBER = 4;
    private long duration_;
    public static final int EVENT_FIELD_NUMBER = 5;
    private String event_;
    public static final int TOKEN_FIELD_NUMBER = 6;
    private String token_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventReport();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208", new Object[] {"cid_", "vid_", "seconds_", "duration_", "event_", "token_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EventReport> parser = PARSER;
                if (parser == null) {
                    synchronized (EventReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final EventReport DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventReport();
        registerDefaultInstance(
                EventReport.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<EventReport> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<EventReport, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((EventReport) lite);
        }
    }
}
