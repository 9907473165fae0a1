package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class EventDataMessage extends GeneratedMessageLite<EventDataMessage, EventDataMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int EVENT_DATA_FIELD_NUMBER = 2;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    private static final EventDataMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EventDataMessage> PARSER;
    private MapFieldLite<String, String> eventData_ = MapFieldLite.emptyMapField();
    private String eventName_ = "";

    static {
        EventDataMessage eventDataMessage = new EventDataMessage();
        DEFAULT_INSTANCE = eventDataMessage;
        GeneratedMessageLite.registerDefaultInstance(EventDataMessage.class, eventDataMessage);
    }

    public static EventDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEventName(EventDataMessage eventDataMessage, String eventName) {
        eventDataMessage.getClass();
        eventName.getClass();
        eventDataMessage.eventName_ = eventName;
    }

    public static MapFieldLite getMutableEventDataMap(EventDataMessage eventDataMessage) {
        MapFieldLite<String, String> mapFieldLite = eventDataMessage.eventData_;
        if (!mapFieldLite.isMutable()) {
            eventDataMessage.eventData_ = mapFieldLite.mutableCopy();
        }
        return eventDataMessage.eventData_;
    }

    public static EventDataMessage getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static EventDataMessage.Builder newBuilder() {
        return (EventDataMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<EventDataMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EventDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002\u0032", new Object[] {"eventName_", "eventData_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case NEW_BUILDER:
                return new EventDataMessage.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new EventDataMessage();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<EventDataMessage, EventDataMessage.Builder> {
        public Builder() {
            super(EventDataMessage.getDefaultInstance());
        }
    
        public Builder setEventName(String value) {
            copyOnWrite();
            EventDataMessage.setEventName(instance, value);
            return this;
        }

        public Builder putAllEventData(java.util.Map<String, String> values) {
            copyOnWrite();
            EventDataMessage.getMutableEventDataMap(instance).putAll(values);
            return this;
        }
}

    public static final class EventDataMapHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
    }
}
