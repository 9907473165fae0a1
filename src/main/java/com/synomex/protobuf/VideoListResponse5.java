package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class VideoListResponse5 extends
    GeneratedMessageLite<VideoListResponse5, VideoListResponse5.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public VideoListResponse5() {
    videoList_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int VIDEO_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_;

  public com.google.protobuf.Internal.ProtobufList<VideoItem> getVideoListList() {
    return videoList_;
  }

  public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
  private boolean hasNextPage_;

  public boolean getHasNextPage() {
    return hasNextPage_;
  }

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 4;
  /**
   * Default key/value entry of the string-to-string page context map.
   */
  public static final class PageContextDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<java.lang.String, java.lang.String> defaultEntry =
        com.google.protobuf.MapEntryLite
        .<java.lang.String, java.lang.String>newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            "");
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> pageContext_ =
      com.google.protobuf.MapFieldLite.emptyMapField();

  public static VideoListResponse5 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoListResponse5 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VideoListResponse5, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((VideoListResponse5) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoListResponse5();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "videoList_",
            VideoItem.class,
            "hasNextPage_",
            "pageContext_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
          };
          String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0007\u0004\u0032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoListResponse5> parser = PARSER;
        if (parser == null) {
          synchronized (VideoListResponse5.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoListResponse5>(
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


  private static final VideoListResponse5 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VideoListResponse5();
    GeneratedMessageLite.registerDefaultInstance(
      VideoListResponse5.class, DEFAULT_INSTANCE);
  }

  public static VideoListResponse5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoListResponse5> PARSER;
}
