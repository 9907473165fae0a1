package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat$FieldType;

public final class PageContext2 extends GeneratedMessageLite<PageContext2, PageContext2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PageContext2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PageContext2> PARSER = null;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    // Default entry of the string-to-string pageContext map.
    public static final class PageContextDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = new com.google.protobuf.MapEntryLite<>(WireFormat$FieldType.STRING, "", WireFormat$FieldType.STRING, "");
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageContext2, PageContext2.Builder> {
        public Builder() {
            super(PageContext2.getDefaultInstance());
        }
    }

    public static PageContext2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapFieldLite<String, String> internalGetMutablePageContext(PageContext2 instance) {
        if (!instance.pageContext_.isMutable()) {
            instance.pageContext_ = instance.pageContext_.mutableCopy();
        }
        return instance.pageContext_;
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageContext2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pageContext_", PageContextDefaults.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PageContext2> parser = PARSER;
                if (parser == null) {
                    synchronized (PageContext2.class) {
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
        DEFAULT_INSTANCE = new PageContext2();
        GeneratedMessageLite.registerDefaultInstance(PageContext2.class, DEFAULT_INSTANCE);
    }

    public static PageContext2 getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }
}
