package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MsgSyncResponse extends GeneratedMessageLite<MsgSyncResponse, MsgSyncResponse.Builder>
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
    private long msgTime_;

    public final long getMsgTime() {
        return this.msgTime_;
    }

    public static final int MSG_TIME_FIELD_NUMBER = 3;
    private ByteString transExt_ = ByteString.EMPTY;

    public static final int TRANS_EXT_FIELD_NUMBER = 4;
    private boolean silent_;

    public static final int SILENT_FIELD_NUMBER = 5;
    public static MsgSyncResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgSyncResponse();
            }
            case NEW_BUILDER: {
                return new MsgSyncResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "msgSeq_",
                        "msgTime_",
                        "transExt_",
                        "silent_",
                };
                String info =

                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0002\u0004\n\u0005\u0007";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = MsgSyncResponse.PARSER;
                if (PARSER == null) {
                    synchronized (MsgSyncResponse.class) {
                        PARSER = MsgSyncResponse.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            MsgSyncResponse.PARSER = PARSER;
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

    private static final MsgSyncResponse DEFAULT_INSTANCE;

    static {
        MsgSyncResponse defaultInstance = new MsgSyncResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MsgSyncResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<MsgSyncResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MsgSyncResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((MsgSyncResponse) lite);
        }
    }
}
