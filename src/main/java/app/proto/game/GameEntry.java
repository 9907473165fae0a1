package app.proto.game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GameEntry extends GeneratedMessageLite<GameEntry, GameEntry.Builder> implements MessageLiteOrBuilder {
  public static final class Builder extends GeneratedMessageLite.Builder<GameEntry, GameEntry.Builder> {
    public Builder(GameEntry defaultInstance) {
      super(defaultInstance);
    }
  }

  public static final int ACTION_FIELD_NUMBER = 3;
  public static final int DESC_FIELD_NUMBER = 5;
  public static final int ICON_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  private static final GameEntry DEFAULT_INSTANCE = new GameEntry();
  private static volatile Parser<GameEntry> PARSER;
  public static final int RECENTLY_TOP1_FIELD_NUMBER = 4;
  private String action_;
  private int bitField0_;
  private String desc_;
  private String icon_;
  private String name_;
  private UserProfile recentlyTop1_;

  static {
    GeneratedMessageLite.registerDefaultInstance(GameEntry.class, DEFAULT_INSTANCE);
  }

  public GameEntry() {
    super();
    this.icon_ = "";
    this.name_ = "";
    this.action_ = "";
    this.desc_ = "";
  }

  public static GameEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(GameEntry.DEFAULT_INSTANCE, data);
  }

  public static GameEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(GameEntry.DEFAULT_INSTANCE, data);
  }

  public final String getAction() {
    return this.action_;
  }

  public final String getDesc() {
    return this.desc_;
  }

  public final String getIcon() {
    return this.icon_;
  }

  public final String getName() {
    return this.name_;
  }

  public final UserProfile getRecentlyTop1() {
    UserProfile profile = this.recentlyTop1_;
    return profile == null ? UserProfile.getDefaultInstance() : profile;
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GameEntry();
      }
      case NEW_BUILDER: {
        return new Builder(GameEntry.DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"bitField0_", "icon_", "name_", "action_", "recentlyTop1_", "desc_"};
        objects[0] = "bitField0_";
        objects[1] = "icon_";
        objects[2] = "name_";
        objects[3] = "action_";
        objects[4] = "recentlyTop1_";
        objects[5] = "desc_";
        return newMessageInfo(GameEntry.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return GameEntry.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GameEntry> parser = GameEntry.PARSER;
        if(parser == null) {
          synchronized(GameEntry.class) {
            parser = GameEntry.PARSER;
            if(parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(GameEntry.DEFAULT_INSTANCE);
              GameEntry.PARSER = parser;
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
