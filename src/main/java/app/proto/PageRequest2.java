package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageRequest2 extends GeneratedMessageLite<PageRequest2, PageRequest2.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private static final PageRequest2 DEFAULT_INSTANCE;
    public static final int PAGE_FIELD_NUMBER = 2;
    private static volatile Parser<PageRequest2> PARSER = null;
    private int page_;
    private String cid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PageRequest2, Builder> {
        public Builder() {
            super(PageRequest2.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            PageRequest2.setCid(instance, value);
            return this;
        }

        public Builder setPage(int value) {
            copyOnWrite();
            PageRequest2.setPage(instance, value);
            return this;
        }
    }

    public static PageRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(PageRequest2 pageRequest2, String str) {
        pageRequest2.getClass();
        str.getClass();
        pageRequest2.cid_ = str;
    }

    public static void setPage(PageRequest2 pageRequest2, int i) {
        pageRequest2.page_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new PageRequest2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"cid_", "page_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<PageRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (PageRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<PageRequest2> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    static {
        PageRequest2 pageRequest2 = new PageRequest2();
        DEFAULT_INSTANCE = pageRequest2;
        GeneratedMessageLite.registerDefaultInstance(PageRequest2.class, pageRequest2);
    }

    public static PageRequest2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
