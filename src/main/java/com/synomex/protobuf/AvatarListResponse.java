package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class AvatarListResponse extends GeneratedMessageLite<AvatarListResponse, AvatarListResponse.Builder> implements M_2 {
    public static final int AVATAR_LIST_FIELD_NUMBER = 1;
    private static final AvatarListResponse DEFAULT_INSTANCE;
    private static volatile U_2<AvatarListResponse> PARSER = null;
    private w_2.g_2 <AvatarGoods> avatarList_ = (w_2.g_2<AvatarGoods>) (w_2.g_2) X_2.d;

    public static final class Builder extends GeneratedMessageLite.a_2<AvatarListResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        AvatarListResponse avatarListResponse = new AvatarListResponse();
        DEFAULT_INSTANCE = avatarListResponse;
        GeneratedMessageLite.H(AvatarListResponse.class, avatarListResponse);
    }

    public static AvatarListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static AvatarListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final w_2.g_2 getAvatarList() {
        return this.avatarList_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"avatarList_", AvatarGoods.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<AvatarListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2<>(DEFAULT_INSTANCE);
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
