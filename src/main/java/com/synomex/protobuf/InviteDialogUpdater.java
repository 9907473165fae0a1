package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InviteDialogUpdater extends GeneratedMessageLite<InviteDialogUpdater, InviteDialogUpdater.Builder> implements MessageLiteOrBuilder {
    private static final InviteDialogUpdater DEFAULT_INSTANCE = new InviteDialogUpdater();
    private static volatile Parser<InviteDialogUpdater> PARSER = null;
    public static final int ROOM_FIELD_NUMBER = 1;
    private int bitField0_;
    private AvatarNameRow room_;

    public static final class Builder extends GeneratedMessageLite.Builder<InviteDialogUpdater, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((InviteDialogUpdater) lite);
        }
    }

    public static InviteDialogUpdater fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteDialogUpdater fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final AvatarNameRow getRoom() {
        AvatarNameRow avatarNameRow = this.room_;
        return avatarNameRow == null ? AvatarNameRow.getDefaultInstance() : avatarNameRow;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteDialogUpdater();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "room_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InviteDialogUpdater> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteDialogUpdater.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InviteDialogUpdater.class, DEFAULT_INSTANCE);
    }
}
