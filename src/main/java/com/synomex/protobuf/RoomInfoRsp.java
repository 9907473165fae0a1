package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RoomInfoRsp extends GeneratedMessageLite<RoomInfoRsp, RoomInfoRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;

  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public static final int ROOM_INFO_FIELD_NUMBER = 2;
  private LiveRoomInfo roomInfo_;

  public static final int NEED_UPDATE_COVER_FIELD_NUMBER = 3;
  private boolean needUpdateCover_;

  public static final int AVATAR_LIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<String> avatarList_;

  public static final int VIEWERS_FIELD_NUMBER = 5;
  private int viewers_;

  public RoomInfoRsp() {
    this.avatarList_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
  }

  public static RoomInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ResponseHead getRspHead() {
    return rspHead_ == null
            ? ResponseHead.getDefaultInstance()
            : rspHead_;
  }

  public LiveRoomInfo getRoomInfo() {
    return roomInfo_ == null ? LiveRoomInfo.defaultInstance() : roomInfo_;
  }

  public boolean getNeedUpdateCover() {
    return needUpdateCover_;
  }

  public com.google.protobuf.Internal.ProtobufList<String>
      getAvatarList() {
    return avatarList_;
  }

  public int getViewers() {
    return viewers_;
  }

  public static RoomInfoRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomInfoRsp parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomInfoRsp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomInfoRsp();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = 
              new Object[] {
              "bitField0_",
              "rspHead_",
              "roomInfo_",
              "needUpdateCover_",
              "avatarList_",
              "viewers_",
            };
            String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0007\u0004\u021a\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomInfoRsp> parser = PARSER;
        if (parser == null) {
          synchronized (RoomInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RoomInfoRsp>(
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


  private static final RoomInfoRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomInfoRsp();
    GeneratedMessageLite.registerDefaultInstance(
        RoomInfoRsp.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<RoomInfoRsp> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomInfoRsp, Builder> {
    public Builder(RoomInfoRsp defaultInstance) {
      super(defaultInstance);
    }
  }


    public java.util.List<String> getAvatarListList() {
        return avatarList_;
    }
}
