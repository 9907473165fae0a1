package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GameInfoMessage extends GeneratedMessageLite<GameInfoMessage, GameInfoMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 5;
    private static final GameInfoMessage DEFAULT_INSTANCE = new GameInfoMessage();
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int GAME_ICON_FIELD_NUMBER = 3;
    public static final int GAME_ID_FIELD_NUMBER = 1;
    public static final int GAME_NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GameInfoMessage> PARSER;
    private int gameId_;
    private String gameName_ = "";
    private String gameIcon_ = "";
    private String content_ = "";
    private String action_ = "";
    
    public static final class Builder extends GeneratedMessageLite.Builder<GameInfoMessage, GameInfoMessage.Builder> {
      public Builder(GeneratedMessageLite generatedMessageLite) {
        super((GameInfoMessage) generatedMessageLite);
      }
    }
    
    static {
      GeneratedMessageLite.registerDefaultInstance(GameInfoMessage.class, DEFAULT_INSTANCE);
    }
    
    public static GameInfoMessage parseFrom(ByteString byteString)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static GameInfoMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
    
    public final String getAction() {
        return action_;
    }
    
    public final String getContent() {
        return content_;
    }
    
    public final String getGameIcon() {
        return gameIcon_;
    }
    
    public final int getGameId() {
        return gameId_;
    }
    
    public final String getGameName() {
        return gameName_;
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new GameInfoMessage();
        case NEW_BUILDER:
          return new Builder(DEFAULT_INSTANCE);
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[] {"gameId_", "gameName_", "gameIcon_", "content_", "action_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          com.google.protobuf.Parser<GameInfoMessage> parser = PARSER;
          if (parser == null) {
            synchronized (GameInfoMessage.class) {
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
