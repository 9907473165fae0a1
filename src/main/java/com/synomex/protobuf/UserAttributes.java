package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserAttributes extends
    GeneratedMessageLite<UserAttributes, UserAttributes.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public static final int NAME_AVATAR_FIELD_NUMBER = 1;
  private boolean nameAvatar_;

  public boolean getNameAvatar() {
    return nameAvatar_;
  }

  public static final int SEX_AGE_FIELD_NUMBER = 2;
  private boolean sexAge_;

  public boolean getSexAge() {
    return sexAge_;
  }


  public static UserAttributes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserAttributes parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        UserAttributes, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((UserAttributes) lite);
    }

  }

  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserAttributes();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "nameAvatar_",
            "sexAge_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserAttributes> parser = PARSER;
        if (parser == null) {
          synchronized (UserAttributes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      UserAttributes>(DEFAULT_INSTANCE);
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


  private static final UserAttributes DEFAULT_INSTANCE;
  static {
    UserAttributes defaultInstance = new UserAttributes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserAttributes.class, defaultInstance);
  }

  public static UserAttributes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserAttributes> PARSER;

}
