package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarGoods extends GeneratedMessageLite<AvatarGoods, AvatarGoods.Builder> implements MessageLiteOrBuilder {
  public static final int AVATAR_ID_FIELD_NUMBER = 1;
  private long avatarId_;

  public final long getAvatarId() {
    return this.avatarId_;
  }

  public static final int AVATAR_NAME_FIELD_NUMBER = 2;
  private String avatarName_ = "";

  public final String getAvatarName() {
    return this.avatarName_;
  }

  public static final int PREVIEW_PICTURE_FIELD_NUMBER = 3;
  private String previewPicture_ = "";

  public final String getPreviewPicture() {
    return this.previewPicture_;
  }

  public static final int DYNAMIC_PICTURE_FIELD_NUMBER = 4;
  private String dynamicPicture_ = "";

  public final String getDynamicPicture() {
    return this.dynamicPicture_;
  }

  public static final int AVATAR_PRICE_FIELD_NUMBER = 5;
  private int avatarPrice_;

  public final int getAvatarPrice() {
    return this.avatarPrice_;
  }

  public static final int DEADLINE_FIELD_NUMBER = 6;
  private long deadline_;

  public final long getDeadline() {
    return this.deadline_;
  }

  public static final int USE_STATUS_FIELD_NUMBER = 7;
  private int useStatus_;

  public final int getUseStatus() {
    return this.useStatus_;
  }

  public static final int NEW_GOODS_FIELD_NUMBER = 8;
  private boolean newGoods_;

  public final boolean getNewGoods() {
    return this.newGoods_;
  }

  public static AvatarGoods parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AvatarGoods getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final AvatarGoods DEFAULT_INSTANCE = new AvatarGoods();

  static {
    GeneratedMessageLite.registerDefaultInstance(AvatarGoods.class, DEFAULT_INSTANCE);
  }

  public static AvatarGoods parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AvatarGoods();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "avatarId_",
          "avatarName_",
          "previewPicture_",
          "dynamicPicture_",
          "avatarPrice_",
          "deadline_",
          "useStatus_",
          "newGoods_",
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0004\u0008\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AvatarGoods> parser = PARSER;
        if (parser == null) {
          synchronized (AvatarGoods.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AvatarGoods>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.Builder<AvatarGoods, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((AvatarGoods) lite);
    }
  }


  private static volatile Parser<AvatarGoods> PARSER;
}
