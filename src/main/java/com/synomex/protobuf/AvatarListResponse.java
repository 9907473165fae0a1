package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class AvatarListResponse extends GeneratedMessageLite<AvatarListResponse, AvatarListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AVATAR_LIST_FIELD_NUMBER = 1;
    private static final AvatarListResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AvatarListResponse> PARSER = null;
    private com.google.protobuf.Internal.ProtobufList <AvatarGoods> avatarList_ = (com.google.protobuf.Internal.ProtobufList<AvatarGoods>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarListResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((AvatarListResponse) generatedMessageLite);
        }
    }

    static {
        AvatarListResponse avatarListResponse = new AvatarListResponse();
        DEFAULT_INSTANCE = avatarListResponse;
        GeneratedMessageLite.registerDefaultInstance(AvatarListResponse.class, avatarListResponse);
    }

    public static AvatarListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AvatarListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final java.util.List<AvatarGoods> getAvatarList() {
        return this.avatarList_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"avatarList_", AvatarGoods.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<AvatarListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarListResponse.class) {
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

    public java.util.List<AvatarGoods> getAvatarListList() {
        return avatarList_;
    }
}
