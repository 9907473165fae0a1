package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetOssSignatureRequest extends GeneratedMessageLite<GetOssSignatureRequest, GetOssSignatureRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int FILENAME_FIELD_NUMBER = 2;
    private static final GetOssSignatureRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetOssSignatureRequest> PARSER;
    private String category_ = "";
    private String filename_ = "";

    public GetOssSignatureRequest() {
    }

    public static GetOssSignatureRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOssSignatureRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOssSignatureRequest.Builder newBuilder() {
        return (GetOssSignatureRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOssSignatureRequest();
            case NEW_BUILDER:
                return new GetOssSignatureRequest.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"category_", "filename_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetOssSignatureRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOssSignatureRequest.class) {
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

    public static void setCategory(GetOssSignatureRequest message, String category) {
        category.getClass();
        message.category_ = category;
    }

    public static void setFilename(GetOssSignatureRequest message, String filename) {
        filename.getClass();
        message.filename_ = filename;
    }

    static {
        GetOssSignatureRequest instance = new GetOssSignatureRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetOssSignatureRequest.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetOssSignatureRequest, GetOssSignatureRequest.Builder> {
        public Builder() {
            super(GetOssSignatureRequest.getDefaultInstance());
        }

        public Builder setCategory(String value) {
            copyOnWrite();
            GetOssSignatureRequest.setCategory(instance, value);
            return this;
        }

        public Builder setFilename(String value) {
            copyOnWrite();
            GetOssSignatureRequest.setFilename(instance, value);
            return this;
        }
    }
}
