package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.util.Collections;
import java.util.Map;

/**
 * The request of proto.user_svr.UserService/AdEventReport: the server event's name and its
 * parameters (event_name = 1, event_data = 2 map&lt;string, string&gt;).
 */
public final class AdEventReportReq extends GeneratedMessageLite<AdEventReportReq, AdEventReportReq.Builder> implements MessageLiteOrBuilder {
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int EVENT_DATA_FIELD_NUMBER = 2;
    private static final AdEventReportReq DEFAULT_INSTANCE;
    private static volatile Parser<AdEventReportReq> PARSER;
    private String eventName_ = "";
    private MapFieldLite<String, String> eventData_ = MapFieldLite.emptyMapField();

    private static final class EventDataDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdEventReportReq, Builder> {
        public Builder() {
            super(AdEventReportReq.getDefaultInstance());
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            AdEventReportReq.setEventName(instance, value);
            return this;
        }

        public Builder putAllEventData(Map<String, String> values) {
            copyOnWrite();
            AdEventReportReq.mutableEventData(instance).putAll(values);
            return this;
        }
    }

    public String getEventName() {
        return eventName_;
    }

    public Map<String, String> getEventDataMap() {
        return Collections.unmodifiableMap(eventData_);
    }

    public static void setEventName(AdEventReportReq message, String value) {
        value.getClass();
        message.eventName_ = value;
    }

    private static Map<String, String> mutableEventData(AdEventReportReq message) {
        if (!message.eventData_.isMutable()) {
            message.eventData_ = message.eventData_.mutableCopy();
        }
        return message.eventData_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdEventReportReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eventName_", "eventData_", EventDataDefaultEntryHolder.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002\u0032", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdEventReportReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AdEventReportReq.class) {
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

    public static AdEventReportReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        AdEventReportReq message = new AdEventReportReq();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AdEventReportReq.class, message);
    }
}
