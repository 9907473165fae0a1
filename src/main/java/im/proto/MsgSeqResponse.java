package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MsgSeqResponse extends GeneratedMessageLite<MsgSeqResponse, MsgSeqResponse.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return (rspHead_ == null) ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private long msgSeq_;

    public final long getMsgSeq() {
        return this.msgSeq_;
    }

    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    public static MsgSeqResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgSeqResponse();
            }
            case NEW_BUILDER: {
                return new MsgSeqResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "msgSeq_",
                };
                String info =

                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0002";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = MsgSeqResponse.PARSER;
                if (PARSER == null) {
                    synchronized (MsgSeqResponse.class) {
                        PARSER = MsgSeqResponse.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            MsgSeqResponse.PARSER = PARSER;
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

    private static final MsgSeqResponse DEFAULT_INSTANCE;

    static {
        MsgSeqResponse defaultInstance = new MsgSeqResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MsgSeqResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<MsgSeqResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MsgSeqResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((MsgSeqResponse) lite);
        }
    }
}
