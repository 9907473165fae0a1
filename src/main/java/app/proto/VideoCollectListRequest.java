package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class VideoCollectListRequest
    extends GeneratedMessageLite<VideoCollectListRequest, VideoCollectListRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final VideoCollectListRequest DEFAULT_INSTANCE;
  public static final int PAGE_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<VideoCollectListRequest> PARSER;
  private long page_;

  public static void setPage(VideoCollectListRequest message, long value) {

    message.page_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      VideoCollectListRequest, Builder> {
    // Construct using app.proto.VideoCollectListRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setPage(long value) {
            copyOnWrite();
            VideoCollectListRequest.setPage(instance, value);
            return this;
        }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoCollectListRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "page_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoCollectListRequest> parser = PARSER;
        if (parser == null) {
          synchronized (VideoCollectListRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VideoCollectListRequest>(DEFAULT_INSTANCE);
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


  static {
    VideoCollectListRequest defaultInstance = new VideoCollectListRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VideoCollectListRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static VideoCollectListRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VideoCollectListRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
