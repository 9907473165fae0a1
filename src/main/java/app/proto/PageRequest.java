package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PageRequest extends GeneratedMessageLite<PageRequest, PageRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PageRequest DEFAULT_INSTANCE;
    public static final int PAGE_FIELD_NUMBER = 1;
    private static volatile Parser<PageRequest> PARSER;
    private int page_;

    static {
        PageRequest pageRequest = new PageRequest();
        DEFAULT_INSTANCE = pageRequest;
        GeneratedMessageLite.registerDefaultInstance(PageRequest.class, pageRequest);
    }

    public static PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPage(PageRequest pageRequest, int page) {
        pageRequest.page_ = page;
    }

    public static PageRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PageRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"page_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PageRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<PageRequest, Builder> {
        public Builder() {
            super(PageRequest.getDefaultInstance());
        }

        public Builder setPage(int value) {
            copyOnWrite();
            PageRequest.setPage(instance, value);
            return this;
        }
    }
}
