package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class WeekStarUser extends GeneratedMessageLite<WeekStarUser, WeekStarUser.Builder> implements MessageLiteOrBuilder {
  public static final int WEEK_STAR_GIFT_FIELD_NUMBER = 1;
  private boolean weekStarGift_;

  public final boolean getWeekStarGift() {
    return this.weekStarGift_;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;

  public final long getUid() {
    return this.uid_;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_ = "";

  public final String getName() {
    return this.name_;
  }

  public static final int AVATAR_FIELD_NUMBER = 4;
  private String avatar_ = "";

  public final String getAvatar() {
    return this.avatar_;
  }

  public static WeekStarUser parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WeekStarUser parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WeekStarUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WeekStarUser getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final WeekStarUser DEFAULT_INSTANCE = new WeekStarUser();

  static {
    GeneratedMessageLite.registerDefaultInstance(WeekStarUser.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WeekStarUser();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "weekStarGift_",
          "uid_",
          "name_",
          "avatar_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0002\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WeekStarUser> parser = PARSER;
        if (parser == null) {
          synchronized (WeekStarUser.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WeekStarUser>(DEFAULT_INSTANCE);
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
  public static final class Builder extends
      GeneratedMessageLite.Builder<WeekStarUser, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((WeekStarUser) lite);
    }
  }


  private static volatile Parser<WeekStarUser> PARSER;
}
