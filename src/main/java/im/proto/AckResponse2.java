package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AckResponse2 extends GeneratedMessageLite<AckResponse2, AckResponse2.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return (rspHead_ == null) ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static AckResponse2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AckResponse2();
            }
            case NEW_BUILDER: {
                return new AckResponse2.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                };
                String info =

                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = AckResponse2.PARSER;
                if (PARSER == null) {
                    synchronized (AckResponse2.class) {
                        PARSER = AckResponse2.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            AckResponse2.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final AckResponse2 DEFAULT_INSTANCE;

    static {
        AckResponse2 defaultInstance = new AckResponse2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AckResponse2.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<AckResponse2> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AckResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((AckResponse2) lite);
        }
    }
}
