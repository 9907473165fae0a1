package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class AggregationForYouRequest extends GeneratedMessageLite<AggregationForYouRequest, AggregationForYouRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AggregationForYouRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AggregationForYouRequest> PARSER = null;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    // Default entry of the string-to-string pageContext map.
    public static final class PageContextDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AggregationForYouRequest, AggregationForYouRequest.Builder> {
        public Builder() {
            super(AggregationForYouRequest.getDefaultInstance());
        }

        public Builder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            AggregationForYouRequest.internalGetMutablePageContext(instance).putAll(values);
            return this;
        }
    }

    public static AggregationForYouRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapFieldLite<String, String> internalGetMutablePageContext(AggregationForYouRequest instance) {
        if (!instance.pageContext_.isMutable()) {
            instance.pageContext_ = instance.pageContext_.mutableCopy();
        }
        return instance.pageContext_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AggregationForYouRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<AggregationForYouRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AggregationForYouRequest.class) {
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

    static {
        DEFAULT_INSTANCE = new AggregationForYouRequest();
        GeneratedMessageLite.registerDefaultInstance(AggregationForYouRequest.class, DEFAULT_INSTANCE);
    }

    public static AggregationForYouRequest getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
