package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseRsp
extends GeneratedMessageLite<BaseRsp, BaseRsp.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;
    private static final BaseRsp DEFAULT_INSTANCE;
    private static volatile Parser<BaseRsp> PARSER;

    public final RspHead getRspHead() {
        return this.rspHead_ == null ? RspHead.getDefaultInstance() : this.rspHead_;
    }

    public static BaseRsp parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseRsp();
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
                Parser<BaseRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseRsp.class) {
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
        BaseRsp baseRsp;
        DEFAULT_INSTANCE = baseRsp = new BaseRsp();
        GeneratedMessageLite.registerDefaultInstance(BaseRsp.class, baseRsp);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<BaseRsp, Builder> {
        public Builder(BaseRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
