package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageKeywordRequest extends GeneratedMessageLite<PageKeywordRequest, PageKeywordRequest.Builder> implements MessageLiteOrBuilder {
    public static final int KEYWORD_FIELD_NUMBER = 1;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 3;
    private static final PageKeywordRequest DEFAULT_INSTANCE;
    private static volatile Parser<PageKeywordRequest> PARSER;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private String keyword_ = "";
    private int source_;

    public static final class Builder extends GeneratedMessageLite.Builder<PageKeywordRequest, Builder> {
        public Builder() {
            super(PageKeywordRequest.getDefaultInstance());
        }
    
        public Builder setKeyword(String value) {
            copyOnWrite();
            PageKeywordRequest.setKeyword(instance, value);
            return this;
        }

        public Builder setSource(int value) {
            copyOnWrite();
            PageKeywordRequest.setSource(instance, value);
            return this;
        }

        public Builder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            PageKeywordRequest.mutablePageContext(instance).putAll(values);
            return this;
        }
}

    public static void setKeyword(PageKeywordRequest message, String value) {
        value.getClass();
        message.keyword_ = value;
    }

    public static MapFieldLite mutablePageContext(PageKeywordRequest message) {
        if (!message.pageContext_.isMutable()) {
            message.pageContext_ = message.pageContext_.mutableCopy();
        }
        return message.pageContext_;
    }

    public static void setSource(PageKeywordRequest message, int value) {
        message.source_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageKeywordRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"keyword_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "source_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002\u0032\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageKeywordRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PageKeywordRequest.class) {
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

    public static PageKeywordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageKeywordRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class PageContextDefaults {
        public static final MapEntryLite<String, String> pageContextEntry;

        static {
            com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            pageContextEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    static {
        PageKeywordRequest pageKeywordRequest = new PageKeywordRequest();
        DEFAULT_INSTANCE = pageKeywordRequest;
        GeneratedMessageLite.registerDefaultInstance(PageKeywordRequest.class, pageKeywordRequest);
    }
}
