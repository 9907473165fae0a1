package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbVideoSvr.ReservationAction;
import com.synomex.protobuf.PbVideoSvr.ReservationSource;

public final class ReservationRequest extends GeneratedMessageLite<ReservationRequest, ReservationRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int CID_FIELD_NUMBER = 2;
    private static final ReservationRequest DEFAULT_INSTANCE;
    private static volatile Parser<ReservationRequest> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 3;
    private int action_;
    private String cid_ = "";
    private int source_;

    public static final class Builder extends GeneratedMessageLite.Builder<ReservationRequest, Builder> {
        public Builder() {
            super(ReservationRequest.getDefaultInstance());
        }

        public Builder setAction(PbVideoSvr.ReservationAction value) {
            copyOnWrite();
            ReservationRequest.setAction(instance, value);
            return this;
        }

        public Builder setCid(String value) {
            copyOnWrite();
            ReservationRequest.setCid(instance, value);
            return this;
        }

        public Builder setSource(PbVideoSvr.ReservationSource value) {
            copyOnWrite();
            ReservationRequest.setSource(instance, value);
            return this;
        }
    }

    public static void setAction(ReservationRequest message, PbVideoSvr.ReservationAction value) {
        message.action_ = value.getNumber();
    }

    public static void setCid(ReservationRequest message, String value) {
        value.getClass();
        message.cid_ = value;
    }

    public static void setSource(ReservationRequest message, PbVideoSvr.ReservationSource value) {
        message.source_ = value.getNumber();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReservationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"action_", "cid_", "source_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReservationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReservationRequest.class) {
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

    public static ReservationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReservationRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ReservationRequest reservationRequest = new ReservationRequest();
        DEFAULT_INSTANCE = reservationRequest;
        GeneratedMessageLite.registerDefaultInstance(ReservationRequest.class, reservationRequest);
    }
}
