package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class RoomPhotoWallUpdate
        extends GeneratedMessageLite<RoomPhotoWallUpdate, RoomPhotoWallUpdate.Builder> implements MessageLiteOrBuilder {
    private static final RoomPhotoWallUpdate DEFAULT_INSTANCE = new RoomPhotoWallUpdate();
    private static volatile Parser<RoomPhotoWallUpdate> PARSER;
    public static final int PHOTO_WALL_FIELD_NUMBER = 3;
    public static final int UPDATED_FIELD_FIELD_NUMBER = 1;
    public static final int UPDATED_VALUE_FIELD_NUMBER = 2;
    private int bitField0_;
    private ProtobufList<String> photoWall_;
    private ProtobufList<String> updatedField_;
    private UserInfo updatedValue_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<RoomPhotoWallUpdate, Builder> {
        public Builder() {
            super(RoomPhotoWallUpdate.getDefaultInstance());
        }
    
        public Builder addAllPhotoWall(List value) {
            copyOnWrite();
            RoomPhotoWallUpdate.addAllPhotoWall(instance, value);
            return this;
        }

        public Builder addAllUpdatedField(List value) {
            copyOnWrite();
            RoomPhotoWallUpdate.addAllUpdatedField(instance, value);
            return this;
        }

        public Builder setUpdatedValue(UserInfo value) {
            copyOnWrite();
            RoomPhotoWallUpdate.setUpdatedValue(instance, value);
            return this;
        }
}

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomPhotoWallUpdate.class, DEFAULT_INSTANCE);
    }

    private RoomPhotoWallUpdate() {
        ProtobufList<String> emptyList = (ProtobufList<String>) (ProtobufList) emptyProtobufList();
        this.updatedField_ = emptyList;
        this.photoWall_ = emptyList;
    }

    public static void addAllPhotoWall(RoomPhotoWallUpdate extendLivePhotoWall, List list) {
        ProtobufList<String> photoWall = extendLivePhotoWall.photoWall_;
        // copy the shared immutable list before appending
        if (!photoWall.isModifiable()) {
            extendLivePhotoWall.photoWall_ = GeneratedMessageLite.mutableCopy(photoWall);
        }
        AbstractMessageLite.addAll(list, extendLivePhotoWall.photoWall_);
    }

    public static void addAllUpdatedField(RoomPhotoWallUpdate extendLivePhotoWall, List list) {
        ProtobufList<String> updatedField = extendLivePhotoWall.updatedField_;
        if (!updatedField.isModifiable()) {
            extendLivePhotoWall.updatedField_ = GeneratedMessageLite.mutableCopy(updatedField);
        }
        AbstractMessageLite.addAll(list, extendLivePhotoWall.updatedField_);
    }

    public static RoomPhotoWallUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUpdatedValue(RoomPhotoWallUpdate extendLivePhotoWall, UserInfo photo_info) {
        extendLivePhotoWall.getClass();
        photo_info.getClass();
        extendLivePhotoWall.updatedValue_ = photo_info;
        extendLivePhotoWall.bitField0_ |= 1;
    }

    public static RoomPhotoWallUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomPhotoWallUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u021a\u0002\u1009\u0000\u0003\u021a", new Object[] {"bitField0_", "updatedField_", "updatedValue_", "photoWall_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomPhotoWallUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomPhotoWallUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
