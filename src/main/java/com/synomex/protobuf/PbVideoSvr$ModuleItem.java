package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 *Moudle Item
 * </pre>
 */
public  final class PbVideoSvr$ModuleItem extends
    com.google.protobuf.GeneratedMessageLite<
        PbVideoSvr$ModuleItem, PbVideoSvr$ModuleItem.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int itemCase_ = 0;
  private java.lang.Object item_;
  public enum ItemCase {
    VIDEO_INFO(1),
    ANCHOR_INFO(2),
    RESERVATION_INFO(3),
    ITEM_NOT_SET(0);
    private final int value;
    private ItemCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ItemCase valueOf(int value) {
      return forNumber(value);
    }

    public static ItemCase forNumber(int value) {
      switch (value) {
        case 1: return VIDEO_INFO;
        case 2: return ANCHOR_INFO;
        case 3: return RESERVATION_INFO;
        case 0: return ITEM_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public static final int VIDEO_INFO_FIELD_NUMBER = 1;
  /**
   * <pre>
   *video
   * </pre>
   */
  public final com.synomex.protobuf.VideoItem getVideoInfo() {
    if (itemCase_ == 1) {
       return (com.synomex.protobuf.VideoItem) item_;
    }
    return com.synomex.protobuf.VideoItem.getDefaultInstance();
  }

  public static final int ANCHOR_INFO_FIELD_NUMBER = 2;
  /**
   * <pre>
   *anchor information
   * </pre>
   */
  public final com.synomex.protobuf.RoomShareInfo getAnchorInfo() {
    if (itemCase_ == 2) {
       return (com.synomex.protobuf.RoomShareInfo) item_;
    }
    return com.synomex.protobuf.RoomShareInfo.getDefaultInstance();
  }

  public static final int RESERVATION_INFO_FIELD_NUMBER = 3;
  /**
   * <pre>
   *reservation information
   * </pre>
   */
  public final com.synomex.protobuf.ContentDetail getReservationInfo() {
    if (itemCase_ == 3) {
       return (com.synomex.protobuf.ContentDetail) item_;
    }
    return com.synomex.protobuf.ContentDetail.getDefaultInstance();
  }

  public static PbVideoSvr$ModuleItem parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PbVideoSvr$ModuleItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  /**
   * <pre>
   *Moudle Item
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PbVideoSvr$ModuleItem, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((PbVideoSvr$ModuleItem) lite);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object t(
      GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PbVideoSvr$ModuleItem();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "item_",
            "itemCase_",
            com.synomex.protobuf.VideoItem.class,
            com.synomex.protobuf.RoomShareInfo.class,
            com.synomex.protobuf.ContentDetail.class,
          };
          java.lang.String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PbVideoSvr$ModuleItem> parser = PARSER;
        if (parser == null) {
          synchronized (PbVideoSvr$ModuleItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PbVideoSvr$ModuleItem>(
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


  private static final PbVideoSvr$ModuleItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbVideoSvr$ModuleItem();
    GeneratedMessageLite.registerDefaultInstance(
      PbVideoSvr$ModuleItem.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<PbVideoSvr$ModuleItem> PARSER;
}
