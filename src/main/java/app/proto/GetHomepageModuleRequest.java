package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetHomepageModuleRequest extends GeneratedMessageLite<GetHomepageModuleRequest, GetHomepageModuleRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetHomepageModuleRequest DEFAULT_INSTANCE;
    public static final int FROM_WEB_FIELD_NUMBER = 2;
    public static final int PAGE_FIELD_NUMBER = 1;
    private static volatile Parser<GetHomepageModuleRequest> PARSER;
    private boolean fromWeb_;
    private int page_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetHomepageModuleRequest, Builder> {
        public Builder() {
            super(GetHomepageModuleRequest.getDefaultInstance());
        }

        public Builder setPage(int value) {
            copyOnWrite();
            GetHomepageModuleRequest.setPage(instance, value);
            return this;
        }
    }

    public static GetHomepageModuleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetHomepageModuleRequest getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static void setPage(GetHomepageModuleRequest pageRequest3, int i) {
        pageRequest3.page_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<GetHomepageModuleRequest> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetHomepageModuleRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0007", new Object[] {"page_", "fromWeb_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (GetHomepageModuleRequest.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GetHomepageModuleRequest pageRequest3 = new GetHomepageModuleRequest();
        DEFAULT_INSTANCE = pageRequest3;
        GeneratedMessageLite.registerDefaultInstance(GetHomepageModuleRequest.class, pageRequest3);
    }
}
