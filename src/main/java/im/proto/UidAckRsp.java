package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UidAckRsp extends
        GeneratedMessageLite<UidAckRsp, UidAckRsp.Builder> implements
        MessageLiteOrBuilder {

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return rspHead_ == null ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static UidAckRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile Parser<UidAckRsp> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UidAckRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UidAckRsp) lite);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidAckRsp();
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
                Parser<UidAckRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UidAckRsp.class) {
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


    private static final UidAckRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UidAckRsp();
        GeneratedMessageLite.registerDefaultInstance(
                UidAckRsp.class, DEFAULT_INSTANCE);
    }

}
