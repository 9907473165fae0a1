package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class AvatarPhotoWall extends GeneratedMessageLite<AvatarPhotoWall, AvatarPhotoWall.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AVATAR_REPLACE_CNT_FIELD_NUMBER = 1;
    private static final AvatarPhotoWall DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AvatarPhotoWall> PARSER = null;
    public static final int PHOTO_WALL_FIELD_NUMBER = 2;
    public static final int SEND_GIFT_GOLD_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.IntList avatarReplaceCnt_ = emptyIntList();
    private int avatarReplaceCntMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.ProtobufList<String> photoWall_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private long sendGiftGold_;

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarPhotoWall, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((AvatarPhotoWall) lite);
        }
    }

    static {
        AvatarPhotoWall instance = new AvatarPhotoWall();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AvatarPhotoWall.class, instance);
    }

    public static AvatarPhotoWall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarPhotoWall parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AvatarPhotoWall parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final com.google.protobuf.Internal.IntList getAvatarReplaceCnt() {
        return this.avatarReplaceCnt_;
    }

    public final java.util.List<String> getPhotoWall() {
        return this.photoWall_;
    }

    public final long getSendGiftGold() {
        return this.sendGiftGold_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarPhotoWall();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u000b\u0003\u0000\u0002\u0000\u0001\u0027\u0002\u021a\u000b\u0002", new Object[] {"avatarReplaceCnt_", "photoWall_", "sendGiftGold_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<AvatarPhotoWall> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarPhotoWall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public java.util.List<Integer> getAvatarReplaceCntList() {
        return avatarReplaceCnt_;
    }
    public java.util.List<String> getPhotoWallList() {
        return photoWall_;
    }
}
