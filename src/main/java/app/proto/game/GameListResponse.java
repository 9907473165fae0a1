package app.proto.game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.ActionButton;
import com.synomex.protobuf.ResponseHead;

public final class GameListResponse extends GeneratedMessageLite<GameListResponse, GameListResponse.Builder> implements MessageLiteOrBuilder {
  public static final class Builder extends GeneratedMessageLite.Builder<GameListResponse, GameListResponse.Builder> {
    public Builder(GameListResponse defaultInstance) {
      super(defaultInstance);
    }
  }

  public static final int GAME_LIST_FIELD_NUMBER = 2;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private static final GameListResponse DEFAULT_INSTANCE = new GameListResponse();
  private static volatile Parser<GameListResponse> PARSER;
  private int bitField0_;
  private Internal.ProtobufList<ActionButton> gameList_;
  private ResponseHead rspHead_;

  static {
    GeneratedMessageLite.registerDefaultInstance(GameListResponse.class, DEFAULT_INSTANCE);
  }

  public GameListResponse() {
    super();
    this.gameList_ = (Internal.ProtobufList<ActionButton>) (Internal.ProtobufList) emptyProtobufList();
  }

  public static GameListResponse getDefaultInstance() {
    return GameListResponse.DEFAULT_INSTANCE;
  }

  public static GameListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(GameListResponse.DEFAULT_INSTANCE, data);
  }

  public static GameListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(GameListResponse.DEFAULT_INSTANCE, data);
  }

  public final java.util.List<ActionButton> getGameListList() {
    return this.gameList_;
  }

  public final ResponseHead getRspHead() {
    ResponseHead head = this.rspHead_;
    return head == null ? ResponseHead.getDefaultInstance() : head;
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GameListResponse();
      }
      case NEW_BUILDER: {
        return new Builder(GameListResponse.DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"bitField0_", "rspHead_", "gameList_", ActionButton.class};
        objects[0] = "bitField0_";
        objects[1] = "rspHead_";
        objects[2] = "gameList_";
        objects[3] = ActionButton.class;
        return newMessageInfo(GameListResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return GameListResponse.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GameListResponse> parser = GameListResponse.PARSER;
        if(parser == null) {
          synchronized(GameListResponse.class) {
            parser = GameListResponse.PARSER;
            if(parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(GameListResponse.DEFAULT_INSTANCE);
              GameListResponse.PARSER = parser;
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
      default:
        throw new UnsupportedOperationException();
    }
  }
}
