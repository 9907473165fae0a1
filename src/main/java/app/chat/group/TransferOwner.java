package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TransferOwner extends GeneratedMessageLite<TransferOwner, TransferOwner.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BIZ_ATTRIBUTE_FIELD_NUMBER = 4;
    private static final TransferOwner DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<TransferOwner> PARSER = null;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private ByteString bizAttribute_ = ByteString.EMPTY;
    private String groupId_ = "";
    private String uid_ = "";
    private String toUid_ = "";

    static {
        TransferOwner transferOwner = new TransferOwner();
        DEFAULT_INSTANCE = transferOwner;
        GeneratedMessageLite.registerDefaultInstance(TransferOwner.class, transferOwner);
    }

    public static TransferOwner parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TransferOwner();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"groupId_", "uid_", "toUid_", "bizAttribute_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransferOwner> parser = PARSER;
                if (parser == null) {
                    synchronized (TransferOwner.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getBizAttribute() {
        return this.bizAttribute_;
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    public final String getToUid() {
        return this.toUid_;
    }

    public final String getUid() {
        return this.uid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TransferOwner, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((TransferOwner) generatedMessageLite);
        }
    }
}
