package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class GameInfo extends
    GeneratedMessageLite<GameInfo, GameInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public GameInfo() {
    gameIcon_ = "";
    playerAvatars_ = emptyProtobufList();
    action_ = "";
  }

  public static final int GAME_ID_FIELD_NUMBER = 1;
  private int gameId_;

  public int getGameId() {
    return gameId_;
  }

  public static final int GAME_ICON_FIELD_NUMBER = 2;
  private String gameIcon_;

  public String getGameIcon() {
    return gameIcon_;
  }


  public static final int PLAYER_COUNT_FIELD_NUMBER = 3;
  private int playerCount_;

  public int getPlayerCount() {
    return playerCount_;
  }

  public static final int PLAYER_AVATARS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<String> playerAvatars_;

  public com.google.protobuf.Internal.ProtobufList<String> getPlayerAvatarsList() {
    return playerAvatars_;
  }

  public static final int ACTION_FIELD_NUMBER = 5;
  private String action_;

  public String getAction() {
    return action_;
  }


  public static GameInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GameInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GameInfo, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((GameInfo) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GameInfo();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "gameId_",
            "gameIcon_",
            "playerCount_",
            "playerAvatars_",
            "action_",
          };
          String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u021a\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GameInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GameInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GameInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final GameInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GameInfo();
    GeneratedMessageLite.registerDefaultInstance(
      GameInfo.class, DEFAULT_INSTANCE);
  }

  public static GameInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GameInfo> PARSER;
}
