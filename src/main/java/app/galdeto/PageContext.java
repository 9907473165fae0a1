package app.galdeto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * paging context
 */
public final class PageContext extends com.google.protobuf.GeneratedMessageLite<PageContext, PageContext.Builder> implements MessageLiteOrBuilder {
    private static final PageContext DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PageContext> PARSER = null;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
    private com.google.protobuf.MapFieldLite<String, String> pageContext_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PageContext, PageContext.Builder> {
        public Builder() {
            super(PageContext.getDefaultInstance());
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PageContext pageContext = new PageContext();
        DEFAULT_INSTANCE = pageContext;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PageContext.class, pageContext);
    }

    public static PageContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.MapFieldLite mutablePageContext(PageContext pageContext) {
        com.google.protobuf.MapFieldLite mapFieldLite = pageContext.pageContext_;
        if (!mapFieldLite.isMutable()) {
            pageContext.pageContext_ = mapFieldLite.mutableCopy();
        }
        return pageContext.pageContext_;
    }

    public static PageContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PageContext();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PageContext> parser = PARSER;
                if (parser == null) {
                    synchronized (PageContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class MapEntryDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> pageContextDefaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            pageContextDefaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }
}
