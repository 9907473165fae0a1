package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RoomInvitation extends GeneratedMessageLite<RoomInvitation, RoomInvitation.Builder> implements MessageLiteOrBuilder {
    private static final RoomInvitation DEFAULT_INSTANCE = new RoomInvitation();
    public static final int FROM_ROOM_ID_FIELD_NUMBER = 3;
    public static final int FROM_USER_FIELD_NUMBER = 2;
    public static final int INVITATION_ID_FIELD_NUMBER = 1;
    private static volatile Parser<RoomInvitation> PARSER;
    private int bitField0_;
    private long fromRoomId_;
    private UserProfile3 fromUser_;
    private String invitationId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RoomInvitation, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomInvitation) lite);
        }
    }

    public final long getFromRoomId() {
        return this.fromRoomId_;
    }

    public final UserProfile3 getFromUser() {
        return this.fromUser_ == null ? UserProfile3.getDefaultInstance() : this.fromUser_;
    }

    public final String getInvitationId() {
        return this.invitationId_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomInvitation.class, DEFAULT_INSTANCE);
    }

    public static RoomInvitation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomInvitation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomInvitation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomInvitation();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0002", new Object[] {"bitField0_", "invitationId_", "fromUser_", "fromRoomId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomInvitation> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomInvitation.class) {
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
}
