package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BatchMsgResponse extends GeneratedMessageLite<BatchMsgResponse, BatchMsgResponse.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return (rspHead_ == null) ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MsgRecord> msgRsps_ =
            emptyProtobufList();

    public final java.util.List<MsgRecord> getMsgRspsList() {
        return this.msgRsps_;
    }

    public static final int MSG_RSPS_FIELD_NUMBER = 2;
    public static BatchMsgResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchMsgResponse();
            }
            case NEW_BUILDER: {
                return new BatchMsgResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "msgRsps_",
                        MsgRecord.class,
                };
                String info =

                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = BatchMsgResponse.PARSER;
                if (PARSER == null) {
                    synchronized (BatchMsgResponse.class) {
                        PARSER = BatchMsgResponse.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            BatchMsgResponse.PARSER = PARSER;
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

    private static final BatchMsgResponse DEFAULT_INSTANCE;

    static {
        BatchMsgResponse defaultInstance = new BatchMsgResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BatchMsgResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<BatchMsgResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BatchMsgResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BatchMsgResponse) lite);
        }
    }
}
