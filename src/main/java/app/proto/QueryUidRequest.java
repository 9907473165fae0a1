package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 查询用户请求.
 */
public final class QueryUidRequest extends GeneratedMessageLite<QueryUidRequest, QueryUidRequest.QueryUidRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final int QUERY_UID_FIELD_NUMBER = 1;
    private long queryUid_;

    public static void setQueryUid(QueryUidRequest request, long value) {
        request.queryUid_ = value;
    }

    public static QueryUidRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryUidRequest();
            case NEW_BUILDER:
                return new QueryUidRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"queryUid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryUidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryUidRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final QueryUidRequest DEFAULT_INSTANCE = new QueryUidRequest();

    public static QueryUidRequestBuilder newBuilder() {
        return (QueryUidRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class QueryUidRequestBuilder extends GeneratedMessageLite.Builder<QueryUidRequest, QueryUidRequestBuilder> {
        public QueryUidRequestBuilder() {
            super(QueryUidRequest.defaultInstance());
        }
    
        public QueryUidRequestBuilder setQueryUid(long value) {
            copyOnWrite();
            QueryUidRequest.setQueryUid(instance, value);
            return this;
        }
}

    public static QueryUidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryUidRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryUidRequest.class, DEFAULT_INSTANCE);
    }
}
