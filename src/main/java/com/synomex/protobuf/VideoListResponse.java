package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class VideoListResponse extends
        GeneratedMessageLite<VideoListResponse,
                VideoListResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private VideoListResponse() {
    pageContext_ = com.google.protobuf.MapFieldLite.emptyMapField();
    videoList_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;
  /**
   * <pre>
   * 返回响应头
   * </pre>
   */
  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int VIDEO_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<
          VideoItem> videoList_;
  /**
   * <pre>
   * 视频列表
   * </pre>
   */
  public com.google.protobuf.Internal.ProtobufList<VideoItem> getVideoList() {
    return videoList_;
  }

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 3;
  // Default entry describing the string-to-string page context map
  public static final class PageContextDefault {
    public static final com.google.protobuf.MapEntryLite<
            java.lang.String, java.lang.String> pageContextDefaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            "");
  }
  private com.google.protobuf.MapFieldLite<
          java.lang.String, java.lang.String> pageContext_;
  /**
   * <pre>
   * 翻页参数
   * </pre>
   *
   * <code>map&lt;string, string&gt; page_context = 3;</code>
   */
  public java.util.Map<java.lang.String, java.lang.String> getPageContextMap() {
    return java.util.Collections.unmodifiableMap(
        pageContext_);
  }

  public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 4;
  private boolean hasNextPage_;
  /**
   * <pre>
   * 是否有下一页
   * </pre>
   *
   * <code>bool has_next_page = 4;</code>
   */
  public boolean getHasNextPage() {
    return hasNextPage_;
  }

  public static com.synomex.protobuf.VideoListResponse parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.VideoListResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.VideoListResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.VideoListResponse, Builder> {
    public Builder(com.synomex.protobuf.VideoListResponse defaultInstance) {
      super(defaultInstance);
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.VideoListResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "rspHead_",
            "videoList_",
            VideoItem.class,
            "pageContext_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
            "hasNextPage_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0032\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.VideoListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.VideoListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.VideoListResponse>(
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


  private static final com.synomex.protobuf.VideoListResponse DEFAULT_INSTANCE;
  static {
    VideoListResponse instance = new VideoListResponse();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      VideoListResponse.class, instance);
  }

  public static com.synomex.protobuf.VideoListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.VideoListResponse> PARSER;

    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
