package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceTrackEvent extends
        GeneratedMessageLite<DeviceTrackEvent, DeviceTrackEvent.Builder> implements
        MessageLiteOrBuilder {
    public static final int TLD_TOKEN_FIELD_NUMBER = 1;
    private String tldToken_ = "";
    public static final int INPUT_TYPE_FIELD_NUMBER = 2;
    private String inputType_ = "";
    public static final int DID_FIELD_NUMBER = 3;
    private int did_;
    public static final int EVENT_TIME_DIFF_FIELD_NUMBER = 4;
    private long eventTimeDiff_;
    public static final int HAS_MOVE_FIELD_NUMBER = 5;
    private boolean hasMove_;

    public static DeviceTrackEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceTrackEvent parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeviceTrackEvent parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getDid() {
        return did_;
    }

    public final long getEventTimeDiff() {
        return eventTimeDiff_;
    }

    public final boolean getHasMove() {
        return hasMove_;
    }

    public final String getInputType() {
        return inputType_;
    }

    public final String getTldToken() {
        return tldToken_;
    }

    // Serves the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new DeviceTrackEvent();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0007", new Object[] {"tldToken_", "inputType_", "did_", "eventTimeDiff_", "hasMove_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = DeviceTrackEvent.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DeviceTrackEvent defaultInstance = new DeviceTrackEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DeviceTrackEvent.class, defaultInstance);
    }

    private static final DeviceTrackEvent DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<DeviceTrackEvent, DeviceTrackEvent.Builder> {
        public Builder() {
            super(DeviceTrackEvent.getDefaultInstance());
        }
    }

    private static volatile Parser<DeviceTrackEvent> PARSER;
}
