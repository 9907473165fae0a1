package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetEpisodeListRequest extends GeneratedMessageLite<GetEpisodeListRequest, GetEpisodeListRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private static final GetEpisodeListRequest DEFAULT_INSTANCE;
    public static final int PAGE_FIELD_NUMBER = 2;
    private static volatile Parser<GetEpisodeListRequest> PARSER = null;
    private int page_;
    private String cid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetEpisodeListRequest, Builder> {
        public Builder() {
            super(GetEpisodeListRequest.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            GetEpisodeListRequest.setCid(instance, value);
            return this;
        }

        public Builder setPage(int value) {
            copyOnWrite();
            GetEpisodeListRequest.setPage(instance, value);
            return this;
        }
    }

    public static GetEpisodeListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(GetEpisodeListRequest pageRequest2, String str) {
        pageRequest2.getClass();
        str.getClass();
        pageRequest2.cid_ = str;
    }

    public static void setPage(GetEpisodeListRequest pageRequest2, int i) {
        pageRequest2.page_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new GetEpisodeListRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"cid_", "page_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<GetEpisodeListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetEpisodeListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<GetEpisodeListRequest> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GetEpisodeListRequest pageRequest2 = new GetEpisodeListRequest();
        DEFAULT_INSTANCE = pageRequest2;
        GeneratedMessageLite.registerDefaultInstance(GetEpisodeListRequest.class, pageRequest2);
    }

    public static GetEpisodeListRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
