package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ChatInfoResponse extends GeneratedMessageLite<ChatInfoResponse, ChatInfoResponse.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return (rspHead_ == null) ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<ConversationInfo> chatInfo_ = emptyProtobufList();

    public final java.util.List<ConversationInfo> getChatInfoList() {
        return this.chatInfo_;
    }

    public static final int CHAT_INFO_FIELD_NUMBER = 2;
    private ByteString contactTransfer_ = ByteString.EMPTY;

    public static final int CONTACT_TRANSFER_FIELD_NUMBER = 3;
    public static ChatInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatInfoResponse();
            }
            case NEW_BUILDER: {
                return new ChatInfoResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "chatInfo_",
                        ConversationInfo.class,
                        "contactTransfer_",
                };
                String info =

                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\n";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = ChatInfoResponse.PARSER;
                if (PARSER == null) {
                    synchronized (ChatInfoResponse.class) {
                        PARSER = ChatInfoResponse.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ChatInfoResponse.PARSER = PARSER;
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

    private static final ChatInfoResponse DEFAULT_INSTANCE;

    static {
        ChatInfoResponse defaultInstance = new ChatInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ChatInfoResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ChatInfoResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatInfoResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ChatInfoResponse) lite);
        }
    }
}
