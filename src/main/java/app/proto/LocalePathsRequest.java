package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class LocalePathsRequest extends
        GeneratedMessageLite<
                LocalePathsRequest, LocalePathsRequest.LocalePathsRequestBuilder> implements
        MessageLiteOrBuilder {
    public LocalePathsRequest() {
        locale_ = "";
        paths_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();
    }
    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_;

    public static final int PATHS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> paths_;

    private static final LocalePathsRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LocalePathsRequest();
        GeneratedMessageLite.registerDefaultInstance(
                LocalePathsRequest.class, DEFAULT_INSTANCE);
    }
    public static LocalePathsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class LocalePathsRequestBuilder extends
            GeneratedMessageLite.Builder<
                    LocalePathsRequest, LocalePathsRequest.LocalePathsRequestBuilder> {
        public LocalePathsRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }
    
        public LocalePathsRequestBuilder addAllPaths(List<String> value) {
            copyOnWrite();
            LocalePathsRequest.addAllPaths(instance, value);
            return this;
        }

        public LocalePathsRequestBuilder setLocale(String value) {
            copyOnWrite();
            LocalePathsRequest.setLocale(instance, value);
            return this;
        }
}
    public static LocalePathsRequestBuilder newBuilder() {
        return (LocalePathsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalePathsRequest();
            case NEW_BUILDER:
                return new LocalePathsRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "locale_",
                        "paths_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LocalePathsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalePathsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<LocalePathsRequest> PARSER;

    public static LocalePathsRequest getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public static void setLocale(LocalePathsRequest instance, String value) {
        value.getClass();
        instance.locale_ = value;
    }

    public static void addAllPaths(LocalePathsRequest instance,
                                   List<String> values) {
        Internal.ProtobufList<String> list = instance.paths_;
        if (!list.isModifiable()) {
            instance.paths_ =
                    GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, instance.paths_);
    }

}
