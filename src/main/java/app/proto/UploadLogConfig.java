package app.proto;

import com.synomex.protobuf.PbSysNotify;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbSysNotify.UploadLogPriority;

public final class UploadLogConfig extends GeneratedMessageLite<UploadLogConfig, UploadLogConfig.UploadLogConfigBuilder> implements MessageLiteOrBuilder {
    public static final int PRIORITY_FIELD_NUMBER = 1;
    private int priority_;




    public static final class UploadLogConfigBuilder extends GeneratedMessageLite.Builder<UploadLogConfig, UploadLogConfig.UploadLogConfigBuilder> {
        public UploadLogConfigBuilder(UploadLogConfig defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadLogConfig();
            case NEW_BUILDER:
                return new UploadLogConfig.UploadLogConfigBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"priority_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UploadLogConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (UploadLogConfig.class) {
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

    private static final UploadLogConfig DEFAULT_INSTANCE;

    static {
        UploadLogConfig defaultInstance = new UploadLogConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UploadLogConfig.class, defaultInstance);
    }

    private static volatile Parser<UploadLogConfig> PARSER;



    public static UploadLogConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static UploadLogConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public final PbSysNotify.UploadLogPriority getPriority() {
        PbSysNotify.UploadLogPriority result = PbSysNotify.UploadLogPriority.forNumber(this.priority_);
        return result == null ? PbSysNotify.UploadLogPriority.UNRECOGNIZED : result;
    }
}
