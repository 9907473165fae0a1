package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GameWinNotice extends
        GeneratedMessageLite<GameWinNotice, GameWinNotice.Builder> implements
        MessageLiteOrBuilder {
    public GameWinNotice() {
        gameIcon_ = "";
        action_ = "";
        winnerAvatar_ = "";
    }

    private int bitField0_;
    public static final int GAME_ID_FIELD_NUMBER = 1;
    private int gameId_;

    /**
     * <pre>
     * 游戏
     * </pre>
     */
    public int getGameId() {
        return gameId_;
    }

    public static final int GAME_ICON_FIELD_NUMBER = 2;
    private String gameIcon_;

    public String getGameIcon() {
        return gameIcon_;
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private String action_;

    public String getAction() {
        return action_;
    }

    public static final int WINNER_AVATAR_FIELD_NUMBER = 4;
    private String winnerAvatar_;

    /**
     * <pre>
     * 中奖头像
     * </pre>
     */
    public String getWinnerAvatar() {
        return winnerAvatar_;
    }

    public static final int WIN_AMOUNT_FIELD_NUMBER = 5;
    private int winAmount_;

    public int getWinAmount() {
        return winAmount_;
    }

    public static final int ROOM_SESSION_FIELD_NUMBER = 6;
    private LiveRoomSession roomSession_;

    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    public LiveRoomSession getRoomSession() {
        return roomSession_ == null ? LiveRoomSession.defaultInstance() : roomSession_;
    }

    public static GameWinNotice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameWinNotice parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameWinNotice parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameWinNotice();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "gameId_",
                        "gameIcon_",
                        "action_",
                        "winnerAvatar_",
                        "winAmount_",
                        "roomSession_",
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0009";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GameWinNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GameWinNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<GameWinNotice>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GameWinNotice, Builder> {

        public Builder(GeneratedMessageLite lite) {
            super((GameWinNotice) lite);
        }
    }

    private static final GameWinNotice DEFAULT_INSTANCE = new GameWinNotice();

    static {
        registerDefaultInstance(
                GameWinNotice.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<GameWinNotice> PARSER;

}
