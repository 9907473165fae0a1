package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class KeywordQuery extends GeneratedMessageLite<KeywordQuery, KeywordQuery.KeywordQueryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 2;
    private static final KeywordQuery DEFAULT_INSTANCE;
    public static final int KEYWORD_FIELD_NUMBER = 1;
    private static volatile Parser<KeywordQuery> PARSER;
    private String keyword_ = "";
    private String cid_ = "";

    public static final class KeywordQueryBuilder extends GeneratedMessageLite.Builder<KeywordQuery, KeywordQueryBuilder> {
        public KeywordQueryBuilder(GeneratedMessageLite lite) {
            super((KeywordQuery) lite);
        }
    }

    static {
        KeywordQuery keywordQuery = new KeywordQuery();
        DEFAULT_INSTANCE = keywordQuery;
        GeneratedMessageLite.registerDefaultInstance(KeywordQuery.class, keywordQuery);
    }

    public KeywordQuery() {
    }

    public final String getCid() {
        return this.cid_;
    }

    public final String getKeyword() {
        return this.keyword_;
    }

    public static KeywordQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeywordQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeywordQuery();
            case NEW_BUILDER:
                return new KeywordQueryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"keyword_", "cid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeywordQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (KeywordQuery.class) {
                        Parser<KeywordQuery> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<KeywordQuery> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
