package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class VideoSearchRsp extends GeneratedMessageLite<VideoSearchRsp, VideoSearchRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;

  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public static final int VIDEO_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_;

  public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
  private boolean hasNextPage_;

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 4;
  private MapFieldLite<
      String, String> pageContext_;
  public static final class PageContextDefaults {
    public static final com.google.protobuf.MapEntryLite<String, String> DEFAULT_ENTRY =
        com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            "");
  }

  public static final int SEARCH_ID_FIELD_NUMBER = 5;
  private String searchId_;

  public VideoSearchRsp() {
    this.pageContext_ = MapFieldLite.emptyMapField();
    this.videoList_ = (com.google.protobuf.Internal.ProtobufList<VideoItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    this.searchId_ = "";
  }

  public static VideoSearchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ResponseHead getRspHead() {
    return rspHead_ == null
            ? ResponseHead.getDefaultInstance()
            : rspHead_;
  }

  public com.google.protobuf.Internal.ProtobufList<VideoItem> getVideoList() {
    return videoList_;
  }

  public boolean getHasNextPage() {
    return hasNextPage_;
  }

  public Map<String, String> getPageContextMap() {
    return Collections.unmodifiableMap(
        pageContext_);
  }

  public String getSearchId() {
    return searchId_;
  }

  public static VideoSearchRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoSearchRsp parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoSearchRsp();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects =
                new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "videoList_",
                        VideoItem.class,
                        "hasNextPage_",
                        "pageContext_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                        "searchId_",
                };
        String info =
                "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0007\u0004\u0032\u0005\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoSearchRsp> parser = PARSER;
        if (parser == null) {
          synchronized (VideoSearchRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<VideoSearchRsp>(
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


  private static final VideoSearchRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VideoSearchRsp();
    GeneratedMessageLite.registerDefaultInstance(
            VideoSearchRsp.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<VideoSearchRsp> PARSER;

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  VideoSearchRsp, Builder> {
    public Builder(VideoSearchRsp defaultInstance) {
      super(defaultInstance);
    }
  }


    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
