package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AckRsp
extends GeneratedMessageLite<AckRsp, AckRsp.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;
    private static final AckRsp DEFAULT_INSTANCE;
    private static volatile Parser<AckRsp> PARSER;

    public final RspHead getRspHead() {
        return this.rspHead_ == null ? RspHead.getDefaultInstance() : this.rspHead_;
    }

    public static AckRsp parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AckRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"rspHead_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AckRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (AckRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        AckRsp ackRsp;
        DEFAULT_INSTANCE = ackRsp = new AckRsp();
        GeneratedMessageLite.registerDefaultInstance(AckRsp.class, ackRsp);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<AckRsp, Builder> {
        public Builder(AckRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
