package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbVideoSvr.InteractType;

public final class InteractInfo extends GeneratedMessageLite<InteractInfo, InteractInfo.InteractInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private String cid_ = "";

    public static final int VID_FIELD_NUMBER = 2;
    private int vid_;

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;



    public static InteractInfo emptyInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setCid(InteractInfo builder, String value) {
        builder.getClass();
        value.getClass();
        builder.cid_ = value;
    }


    public static void setVid(InteractInfo builder, int value) {
        builder.vid_ = value;
    }


    public static void setType(InteractInfo builder, PbVideoSvr.InteractType value) {
        builder.getClass();
        builder.type_ = value.getNumber();
    }

    public static InteractInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InteractInfoBuilder newBuilder() {
        return (InteractInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class InteractInfoBuilder extends GeneratedMessageLite.Builder<InteractInfo, InteractInfoBuilder> {
        public InteractInfoBuilder() {
            super(InteractInfo.emptyInstance());
        }

        public InteractInfoBuilder setCid(String value) {
            copyOnWrite();
            InteractInfo.setCid(instance, value);
            return this;
        }

        public InteractInfoBuilder setType(PbVideoSvr.InteractType value) {
            copyOnWrite();
            InteractInfo.setType(instance, value);
            return this;
        }

        public InteractInfoBuilder setVid(int value) {
            copyOnWrite();
            InteractInfo.setVid(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractInfo();

            case NEW_BUILDER:
                return new InteractInfoBuilder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"cid_", "vid_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<InteractInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractInfo.class) {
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

    private static final InteractInfo DEFAULT_INSTANCE;

    static {
        InteractInfo defaultInstance = new InteractInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InteractInfo.class, defaultInstance);
    }

    private static volatile Parser<InteractInfo> PARSER;
}
