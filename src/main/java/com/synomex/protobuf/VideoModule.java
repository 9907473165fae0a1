package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoModule extends
    GeneratedMessageLite<VideoModule, VideoModule.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public static final int MODULE_ID_FIELD_NUMBER = 1;
  private long moduleId_;

  public long getModuleId() {
    return moduleId_;
  }

  public static final int MODULE_NAME_FIELD_NUMBER = 2;
  private java.lang.String moduleName_ = "";

  public java.lang.String getModuleName() {
    return moduleName_;
  }
  public static final int MODULE_STYLE_TYPE_FIELD_NUMBER = 3;
  private int moduleStyleType_;

  public int getModuleStyleType() {
    return moduleStyleType_;
  }

  public static final int VIDEO_LIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_ =
      (com.google.protobuf.Internal.ProtobufList<VideoItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
  /**
   * <pre>
   * 视频列表信息
   * </pre>
   */
  public java.util.List<VideoItem> getVideoList() {
    return videoList_;
  }

  public static final int MODULE_TYPE_FIELD_NUMBER = 5;
  private int moduleType_;

  public int getModuleType() {
    return moduleType_;
  }

  public static final int MODULE_ITEM_LIST_FIELD_NUMBER = 6;
  // Starts out as the same shared empty list as videoList_.
  private com.google.protobuf.Internal.ProtobufList<PbVideoSvr.ModuleItem> moduleItemList_ =
      (com.google.protobuf.Internal.ProtobufList<PbVideoSvr.ModuleItem>) (com.google.protobuf.Internal.ProtobufList) videoList_;

  public java.util.List<PbVideoSvr.ModuleItem> getModuleItemList() {
    return moduleItemList_;
  }

  public static VideoModule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static VideoModule parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VideoModule, VideoModule.Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((VideoModule) lite);
    }

  }

  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoModule();
      }
      case NEW_BUILDER: {
        return new VideoModule.Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "moduleId_",
            "moduleName_",
            "moduleStyleType_",
            "videoList_",
            VideoItem.class,
            "moduleType_",
            "moduleItemList_",
            PbVideoSvr.ModuleItem.class,
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u001b\u0005\u0004\u0006\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoModule> parser = PARSER;
        if (parser == null) {
          synchronized (VideoModule.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      VideoModule>(DEFAULT_INSTANCE);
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


  private static final VideoModule DEFAULT_INSTANCE;
  static {
    VideoModule defaultInstance = new VideoModule();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VideoModule.class, defaultInstance);
  }

  public static VideoModule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoModule> PARSER;


    public java.util.List<PbVideoSvr.ModuleItem> getModuleItemListList() {
        return moduleItemList_;
    }
    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
