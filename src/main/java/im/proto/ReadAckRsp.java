package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 会话已读状态更新的ACK
 * </pre>
 */
public final class ReadAckRsp extends
        GeneratedMessageLite<ReadAckRsp, ReadAckRsp.Builder> implements
        MessageLiteOrBuilder {

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return rspHead_ == null ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static ReadAckRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile Parser<ReadAckRsp> PARSER;
    /**
     * <pre>
     * 会话已读状态更新的ACK
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReadAckRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ReadAckRsp) lite);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadAckRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rspHead_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ReadAckRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ReadAckRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    private static final ReadAckRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ReadAckRsp();
        GeneratedMessageLite.registerDefaultInstance(
                ReadAckRsp.class, DEFAULT_INSTANCE);
    }

}
