package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetShareLinkRequest extends GeneratedMessageLite<GetShareLinkRequest, GetShareLinkRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int VID_FIELD_NUMBER = 2;
    private static final GetShareLinkRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetShareLinkRequest> PARSER;
    private String cid_ = "";
    private int vid_;

    public GetShareLinkRequest() {
    }

    public static GetShareLinkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetShareLinkRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetShareLinkRequest.Builder newBuilder() {
        return (GetShareLinkRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetShareLinkRequest();
            case NEW_BUILDER:
                return new GetShareLinkRequest.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"cid_", "vid_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetShareLinkRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetShareLinkRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setCid(GetShareLinkRequest message, String cid) {
        cid.getClass();
        message.cid_ = cid;
    }

    public static void setVid(GetShareLinkRequest message, int vid) {
        message.vid_ = vid;
    }

    static {
        GetShareLinkRequest instance = new GetShareLinkRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetShareLinkRequest.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetShareLinkRequest, GetShareLinkRequest.Builder> {
        public Builder() {
            super(GetShareLinkRequest.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            GetShareLinkRequest.setCid(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            GetShareLinkRequest.setVid(instance, value);
            return this;
        }
    }
}
