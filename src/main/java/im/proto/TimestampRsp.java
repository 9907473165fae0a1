package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimestampRsp
extends GeneratedMessageLite<TimestampRsp, TimestampRsp.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    private static final TimestampRsp DEFAULT_INSTANCE;
    private static volatile Parser<TimestampRsp> PARSER;

    public final RspHead getRspHead() {
        return this.rspHead_ == null ? RspHead.getDefaultInstance() : this.rspHead_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public static TimestampRsp parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new TimestampRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"rspHead_", "timestamp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0002", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TimestampRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        TimestampRsp timestampRsp;
        DEFAULT_INSTANCE = timestampRsp = new TimestampRsp();
        GeneratedMessageLite.registerDefaultInstance(TimestampRsp.class, timestampRsp);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<TimestampRsp, Builder> {
        public Builder(TimestampRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
