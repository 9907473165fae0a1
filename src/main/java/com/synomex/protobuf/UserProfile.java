package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 用户信息
 * </pre>
 */
public final  class UserProfile extends
        GeneratedMessageLite<UserProfile,
                UserProfile.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private UserProfile() {
    nickname_ = "";
    avatar_ = "";
    country_ = "";
    hostShowId_ = "";
    userTag_ = emptyIntList();
  }

  public static final int NICKNAME_FIELD_NUMBER = 1;
  private java.lang.String nickname_;
  /**
   * <pre>
   * 昵称  
   * </pre>
   *
   * <code>string nickname = 1;</code>
   * @return The nickname.
   */
  public java.lang.String getNickname() {
    return nickname_;
  }

  public static final int AVATAR_FIELD_NUMBER = 2;
  private java.lang.String avatar_;
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 2;</code>
   * @return The avatar.
   */
  public java.lang.String getAvatar() {
    return avatar_;
  }

  public static final int GENDER_FIELD_NUMBER = 3;
  private int gender_;
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * @return The gender.
   */
  public int getGender() {
    return gender_;
  }

  public static final int BIRTHDAY_FIELD_NUMBER = 4;
  private long birthday_;
  /**
   * <pre>
   * 生日
   * </pre>
   *
   * @return The birthday.
   */
  public long getBirthday() {
    return birthday_;
  }

  public static final int COUNTRY_FIELD_NUMBER = 5;
  private java.lang.String country_;
  /**
   * <pre>
   * 国家
   * </pre>
   *
   * <code>string country = 5;</code>
   * @return The country.
   */
  public java.lang.String getCountry() {
    return country_;
  }

  public static final int HOST_SHOW_ID_FIELD_NUMBER = 6;
  private java.lang.String hostShowId_;
  /**
   * <pre>
   * 主播靓号
   * </pre>
   *
   * <code>string host_show_id = 6;</code>
   * @return The hostShowId.
   */
  public java.lang.String getHostShowId() {
    return hostShowId_;
  }

  public static final int USER_TAG_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.IntList userTag_;
  /**
   * <pre>
   * 用户标签
   * </pre>
   *
   * @return A list containing the userTag.
   */
  public com.google.protobuf.Internal.IntList
      getUserTagList() {
    return userTag_;
  }
  private int userTagMemoizedSerializedSize = -1;

  public static com.synomex.protobuf.UserProfile parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.UserProfile parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.UserProfile parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.UserProfile, Builder> {
    public Builder(com.synomex.protobuf.UserProfile defaultInstance) {
      super(defaultInstance);
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.UserProfile();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "nickname_",
            "avatar_",
            "gender_",
            "birthday_",
            "country_",
            "hostShowId_",
            "userTag_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0027";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.UserProfile> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.UserProfile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.UserProfile>(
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


  private static final com.synomex.protobuf.UserProfile DEFAULT_INSTANCE;
  static {
    UserProfile instance = new UserProfile();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      UserProfile.class, instance);
  }

  public static com.synomex.protobuf.UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.UserProfile> PARSER;
}
