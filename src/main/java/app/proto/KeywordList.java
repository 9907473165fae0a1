package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeywordList extends GeneratedMessageLite<KeywordList, KeywordList.KeywordListBuilder> implements MessageLiteOrBuilder {
    public static final int KEYWORD_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<KeywordQuery> keywordList_ = (Internal.ProtobufList<KeywordQuery>) (Internal.ProtobufList) emptyProtobufList();


    public static KeywordList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class KeywordListBuilder extends GeneratedMessageLite.Builder<KeywordList, KeywordList.KeywordListBuilder> {
        public KeywordListBuilder(KeywordList generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeywordList();

            case NEW_BUILDER:
                return new KeywordListBuilder(DEFAULT_INSTANCE);

            case BUILD_MESSAGE_INFO:
                Class<KeywordQuery> clazz = KeywordQuery.class;
                Object[] objects = new Object[]{"keywordList_", KeywordQuery.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<KeywordList> parser = PARSER;
                if (parser == null) {
                    synchronized (KeywordList.class) {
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

    private static final KeywordList DEFAULT_INSTANCE;

    static {
        KeywordList defaultInstance = new KeywordList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeywordList.class, defaultInstance);
    }

    private static volatile Parser<KeywordList> PARSER;



    public static KeywordList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static KeywordList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public final java.util.List<KeywordQuery> getKeywordList() {
        return this.keywordList_;
    }

    public java.util.List<KeywordQuery> getKeywordListList() {
        return keywordList_;
    }
}
