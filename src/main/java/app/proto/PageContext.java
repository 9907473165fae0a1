package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class PageContext extends GeneratedMessageLite<PageContext, PageContext.PageContextBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PageContext DEFAULT_INSTANCE;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<PageContext> PARSER;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    public static final class PageContextDefaults {
        public static final MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static final class PageContextBuilder extends GeneratedMessageLite.Builder<PageContext, PageContextBuilder> {
        public PageContextBuilder() {
            super(PageContext.defaultInstance());
        }

        public PageContextBuilder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            PageContext.internalGetMutablePageContext(instance).putAll(values);
            return this;
        }
    }

    static {
        PageContext defaultInstance = new PageContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageContext.class, defaultInstance);
    }

    public static PageContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapFieldLite internalGetMutablePageContext(PageContext pageContext) {
        if (!pageContext.pageContext_.isMutable()) {
            pageContext.pageContext_ = pageContext.pageContext_.mutableCopy();
        }
        return pageContext.pageContext_;
    }

    public static PageContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageContextBuilder newBuilder() {
        return (PageContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PageContext();
            case NEW_BUILDER:
                return new PageContextBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageContext> parser = PARSER;
                if (parser == null) {
                    synchronized (PageContext.class) {
                        Parser<PageContext> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PageContext> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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
}
