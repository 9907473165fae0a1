package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.M_2;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;

import java.util.List;

public final class IosLaunchParams extends GeneratedMessageLite<IosLaunchParams, IosLaunchParams.Builder> implements M_2 {
    public static final int APPLE_ID_COUNTRY_FIELD_NUMBER = 3;
    public static final int IOS_PARAM_FIELD_NUMBER = 1;
    private static final IosLaunchParams DEFAULT_INSTANCE = new IosLaunchParams();
    private static volatile U_2<IosLaunchParams> PARSER = null;
    public static final int SOURCES_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private String appleIdCountry_ = "";
    private Internal.d sources_ = com.google.protobuf.v_2.d;
    private Internal.ProtobufList<GoodsInfo> iosParam_ = (Internal.ProtobufList<GoodsInfo>) (Internal.ProtobufList) X_2.d;
    private int source_;
    private int sourcesMemoizedSerializedSize = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(IosLaunchParams.class, DEFAULT_INSTANCE);
    }

    public static IosLaunchParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllSources(IosLaunchParams iosLaunchParams, List list) {
        Internal.d sources = iosLaunchParams.sources_;
        // Copy the list first when it can no longer be modified
        if (!((com.google.protobuf.c_2) iosLaunchParams.sources_).a) {
            iosLaunchParams.sources_ = GeneratedMessageLite.z(sources);
        }
        com.google.protobuf.a_2.f(list, iosLaunchParams.sources_);
    }

    public static IosLaunchParams newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IosLaunchParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"iosParam_", GoodsInfo.class, "source_", "appleIdCountry_", "sources_"};
                IosLaunchParams instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2 parser = PARSER;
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
    }
}
