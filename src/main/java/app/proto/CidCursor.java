package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CidCursor extends GeneratedMessageLite<CidCursor, CidCursor.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private static final CidCursor DEFAULT_INSTANCE = new CidCursor();
    private static volatile com.google.protobuf.Parser<CidCursor> PARSER = null;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    private String cid_ = "";
    private long startIndex_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CidCursor.class, DEFAULT_INSTANCE);
    }

    public static CidCursor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(CidCursor cidCursor, String cid) {
        cid.getClass();
        cidCursor.cid_ = cid;
    }

    public static void setStartIndex(CidCursor cidCursor, long startIndex) {
        cidCursor.startIndex_ = startIndex;
    }

    public static CidCursor newInstance() {
        return new CidCursor();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CidCursor();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cid_", "startIndex_"};
                CidCursor instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CidCursor.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<CidCursor, CidCursor.Builder> {
        public Builder() {
            super(CidCursor.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            CidCursor.setCid(instance, value);
            return this;
        }

        public Builder setStartIndex(long value) {
            copyOnWrite();
            CidCursor.setStartIndex(instance, value);
            return this;
        }
    }
}
