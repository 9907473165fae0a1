package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PointClaimNotifyReportRequest extends com.google.protobuf.GeneratedMessageLite<PointClaimNotifyReportRequest, PointClaimNotifyReportRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PointClaimNotifyReportRequest DEFAULT_INSTANCE;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<PointClaimNotifyReportRequest> PARSER;
    private long uid_;

    public static PointClaimNotifyReportRequest.Builder newBuilder() {
        return (PointClaimNotifyReportRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PointClaimNotifyReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static PointClaimNotifyReportRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(PointClaimNotifyReportRequest message, long value) {
        message.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PointClaimNotifyReportRequest();
            case NEW_BUILDER:
                return new PointClaimNotifyReportRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PointClaimNotifyReportRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PointClaimNotifyReportRequest.class) {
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
        PointClaimNotifyReportRequest defaultInstance = new PointClaimNotifyReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PointClaimNotifyReportRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PointClaimNotifyReportRequest, PointClaimNotifyReportRequest.Builder> {
        public Builder() {
            super(PointClaimNotifyReportRequest.builderDefaultInstance());
        }
    
        public Builder setUid(long value) {
            copyOnWrite();
            PointClaimNotifyReportRequest.setUid(instance, value);
            return this;
        }
}
}
