package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The reply of proto.user_svr.UserService/AdEventReport: only its head (rsp_head = 1). */
public final class AdEventReportRsp extends GeneratedMessageLite<AdEventReportRsp, AdEventReportRsp.Builder> implements MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static final AdEventReportRsp DEFAULT_INSTANCE;
    private static volatile Parser<AdEventReportRsp> PARSER;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<AdEventReportRsp, Builder> {
        public Builder() {
            super(AdEventReportRsp.getDefaultInstance());
        }
    }

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static AdEventReportRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdEventReportRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdEventReportRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdEventReportRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (AdEventReportRsp.class) {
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

    public static AdEventReportRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AdEventReportRsp message = new AdEventReportRsp();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AdEventReportRsp.class, message);
    }
}
