package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w_2;

public final class AvatarPhotoWall extends GeneratedMessageLite<AvatarPhotoWall, AvatarPhotoWall.Builder> implements M_2 {
    public static final int AVATAR_REPLACE_CNT_FIELD_NUMBER = 1;
    private static final AvatarPhotoWall DEFAULT_INSTANCE;
    private static volatile U_2<AvatarPhotoWall> PARSER = null;
    public static final int PHOTO_WALL_FIELD_NUMBER = 2;
    public static final int SEND_GIFT_GOLD_FIELD_NUMBER = 11;
    private w_2.d avatarReplaceCnt_ = v_2.d;
    private int avatarReplaceCntMemoizedSerializedSize = -1;
    private w_2.g_2<String> photoWall_ = (w_2.g_2<String>) (w_2.g_2) X_2.d;
    private long sendGiftGold_;

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarPhotoWall, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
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

    public final w_2.d getAvatarReplaceCnt() {
        return this.avatarReplaceCnt_;
    }

    public final w_2.g_2 getPhotoWall() {
        return this.photoWall_;
    }

    public final long getSendGiftGold() {
        return this.sendGiftGold_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarPhotoWall();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"avatarReplaceCnt_", "photoWall_", "sendGiftGold_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<AvatarPhotoWall> parser = PARSER;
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
}
