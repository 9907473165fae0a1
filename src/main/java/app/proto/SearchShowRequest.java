package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SearchShowRequest extends GeneratedMessageLite<SearchShowRequest, SearchShowRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int SEARCH_SHOW_ID_FIELD_NUMBER = 2;
    public static final int SEARCH_UID_FIELD_NUMBER = 1;
    private static volatile Parser<SearchShowRequest> PARSER;
    private static final SearchShowRequest DEFAULT_INSTANCE = new SearchShowRequest();
    private String searchShowId_ = "";
    private long searchUid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchShowRequest.class, DEFAULT_INSTANCE);
    }

    public static SearchShowRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSearchShowId(SearchShowRequest message, String value) {
        message.getClass();
        value.getClass();
        message.searchShowId_ = value;
    }

    public static SearchShowRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchShowRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"searchUid_", "searchShowId_"};
                SearchShowRequest instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchShowRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchShowRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SearchShowRequest, Builder> {
        public Builder() {
            super(SearchShowRequest.defaultInstance());
        }
    
        public Builder setSearchShowId(String value) {
            copyOnWrite();
            SearchShowRequest.setSearchShowId(instance, value);
            return this;
        }
}
}
