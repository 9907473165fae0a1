package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.U_2;

public final class CidCursor extends GeneratedMessageLite<CidCursor, CidCursor.Builder> implements M_2 {
    public static final int CID_FIELD_NUMBER = 1;
    private static final CidCursor DEFAULT_INSTANCE = new CidCursor();
    private static volatile U_2<CidCursor> PARSER = null;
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
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CidCursor();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", "startIndex_"};
                CidCursor instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2 parser = PARSER;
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
    }
}
