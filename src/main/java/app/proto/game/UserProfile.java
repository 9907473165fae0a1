package app.proto.game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.Builder> implements MessageLiteOrBuilder {
  public static final class Builder extends GeneratedMessageLite.Builder<UserProfile, UserProfile.Builder> {
    public Builder(UserProfile defaultInstance) {
      super(defaultInstance);
    }
  }

  public static final int AVATAR_FIELD_NUMBER = 2;
  public static final int COINS_FIELD_NUMBER = 4;
  private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
  public static final int NICKNAME_FIELD_NUMBER = 3;
  private static volatile Parser<UserProfile> PARSER;
  public static final int UID_FIELD_NUMBER = 1;
  private String avatar_;
  private int coins_;
  private String nickname_;
  private long uid_;

  static {
    GeneratedMessageLite.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
  }

  public UserProfile() {
    super();
    this.avatar_ = "";
    this.nickname_ = "";
  }

  public static UserProfile getDefaultInstance() {
    return UserProfile.DEFAULT_INSTANCE;
  }

  public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(UserProfile.DEFAULT_INSTANCE, data);
  }

  public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(UserProfile.DEFAULT_INSTANCE, data);
  }

  public final String getAvatar() {
    return this.avatar_;
  }

  public final int getCoins() {
    return this.coins_;
  }

  public final String getNickname() {
    return this.nickname_;
  }

  public final long getUid() {
    return this.uid_;
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserProfile();
      }
      case NEW_BUILDER: {
        return new Builder(UserProfile.DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"uid_", "avatar_", "nickname_", "coins_"};
        objects[0] = "uid_";
        objects[1] = "avatar_";
        objects[2] = "nickname_";
        objects[3] = "coins_";
        return newMessageInfo(UserProfile.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return UserProfile.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserProfile> parser = UserProfile.PARSER;
        if(parser == null) {
          synchronized(UserProfile.class) {
            parser = UserProfile.PARSER;
            if(parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(UserProfile.DEFAULT_INSTANCE);
              UserProfile.PARSER = parser;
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
