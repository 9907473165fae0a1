package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class IosLaunchParams extends GeneratedMessageLite<IosLaunchParams, IosLaunchParams.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APPLE_ID_COUNTRY_FIELD_NUMBER = 3;
    public static final int IOS_PARAM_FIELD_NUMBER = 1;
    private static final IosLaunchParams DEFAULT_INSTANCE = new IosLaunchParams();
    private static volatile com.google.protobuf.Parser<IosLaunchParams> PARSER = null;
    public static final int SOURCES_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private String appleIdCountry_ = "";
    private com.google.protobuf.Internal.IntList sources_ = emptyIntList();
    private Internal.ProtobufList<GoodsInfo> iosParam_ = (Internal.ProtobufList<GoodsInfo>) (Internal.ProtobufList) emptyProtobufList();
    private int source_;
    private int sourcesMemoizedSerializedSize = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(IosLaunchParams.class, DEFAULT_INSTANCE);
    }

    public static IosLaunchParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllSources(IosLaunchParams iosLaunchParams, List list) {
        com.google.protobuf.Internal.IntList sources = iosLaunchParams.sources_;
        // Copy the list first when it can no longer be modified
        if (!iosLaunchParams.sources_.isModifiable()) {
            iosLaunchParams.sources_ = GeneratedMessageLite.mutableCopy(sources);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, iosLaunchParams.sources_);
    }

    public static IosLaunchParams newInstance() {
        return new IosLaunchParams();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IosLaunchParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"iosParam_", GoodsInfo.class, "source_", "appleIdCountry_", "sources_"};
                IosLaunchParams instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u0004\u0003\u0208\u0004\u0027", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IosLaunchParams.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<IosLaunchParams, IosLaunchParams.Builder> {
        public Builder() {
            super(IosLaunchParams.getDefaultInstance());
        }
    
        public Builder addAllSources(List value) {
            copyOnWrite();
            IosLaunchParams.addAllSources(instance, value);
            return this;
        }
}
}
