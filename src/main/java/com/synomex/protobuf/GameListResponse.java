package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GameListResponse extends GeneratedMessageLite<GameListResponse, GameListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int GAME_LIST_FIELD_NUMBER = 2;
    private static final GameListResponse DEFAULT_INSTANCE;
    private static volatile Parser<GameListResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<ActionButton> gameList_ = (Internal.ProtobufList<ActionButton>) (Internal.ProtobufList) emptyProtobufList();

    public static GameListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GameListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GameListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public java.util.List<ActionButton> getGameList() {
        return this.gameList_;
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GameListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "gameList_", ActionButton.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GameListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GameListResponse.class) {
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

    static {
        GameListResponse gameListResponse = new GameListResponse();
        DEFAULT_INSTANCE = gameListResponse;
        GeneratedMessageLite.registerDefaultInstance(GameListResponse.class, gameListResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameListResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GameListResponse) lite);
        }
    }

    public java.util.List<ActionButton> getGameListList() {
        return gameList_;
    }
}
