package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RoomEntryInfo extends GeneratedMessageLite<RoomEntryInfo, RoomEntryInfo.Builder> implements MessageLiteOrBuilder {
    private static final RoomEntryInfo DEFAULT_INSTANCE = new RoomEntryInfo();
    public static final int MATERIAL_LINK_FIELD_NUMBER = 3;
    private static volatile Parser<RoomEntryInfo> PARSER = null;
    public static final int PROFILE_FIELD_NUMBER = 2;
    public static final int REC_USERS_FIELD_NUMBER = 4;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private String materialLink_ = "";
    private LiveRoomInfo profile_;
    private Internal.ProtobufList<UserProfile3> recUsers_ = (Internal.ProtobufList<UserProfile3>) (Internal.ProtobufList) emptyProtobufList();
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomEntryInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomEntryInfo) lite);
        }
    }

    public final String getMaterialLink() {
        return this.materialLink_;
    }

    public final LiveRoomInfo getProfile() {
        return this.profile_ == null ? LiveRoomInfo.defaultInstance() : this.profile_;
    }

    public final java.util.List<UserProfile3> getRecUsers() {
        return this.recUsers_;
    }

    public final LiveRoomSession getRoomSession() {
        return this.roomSession_ == null ? LiveRoomSession.defaultInstance() : this.roomSession_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomEntryInfo.class, DEFAULT_INSTANCE);
    }

    public static RoomEntryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomEntryInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomEntryInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomEntryInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomEntryInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "roomSession_", "profile_", "materialLink_", "recUsers_", UserProfile3.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0208\u0004\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomEntryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEntryInfo.class) {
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

    public java.util.List<UserProfile3> getRecUsersList() {
        return recUsers_;
    }
}
