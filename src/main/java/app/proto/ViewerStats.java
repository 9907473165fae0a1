package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ViewerStats extends GeneratedMessageLite<ViewerStats, ViewerStats.Builder> implements MessageLiteOrBuilder {
    public static final int NEW_CHARGE_USER_NUM_FIELD_NUMBER = 2;
    private static volatile Parser<ViewerStats> PARSER;
    public static final int VIEWER_NUM_FIELD_NUMBER = 1;
    private int newChargeUserNum_;
    private int viewerNum_;
    private static final ViewerStats DEFAULT_INSTANCE = new ViewerStats();

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewerStats.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewerStats();
            case NEW_BUILDER:
                return new ViewerStats.Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"viewerNum_", "newChargeUserNum_"};
                    ViewerStats defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ViewerStats.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<ViewerStats, ViewerStats.Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((ViewerStats) defaultInstance);
        }
    }

    public static ViewerStats parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ViewerStats parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getNewChargeUserNum() {
        return this.newChargeUserNum_;
    }

    public final int getViewerNum() {
        return this.viewerNum_;
    }
}
