package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupRsp extends
        GeneratedMessageLite<GroupRsp, GroupRsp.Builder> implements
        MessageLiteOrBuilder {
    public GroupRsp() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupRsp) lite);
        }

    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;

    public static GroupRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final RspHead getRspHead() {
        return rspHead_ == null ? RspHead.getDefaultInstance() : rspHead_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupRsp();
            }

            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GroupRsp DEFAULT_INSTANCE;

    static {
        GroupRsp defaultInstance = new GroupRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupRsp.class, defaultInstance);
    }

    private static volatile Parser<GroupRsp> PARSER;
}
