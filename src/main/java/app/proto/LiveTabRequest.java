package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.synomex.protobuf.PbAudioCommon.LiveType;

import java.util.List;

public final class LiveTabRequest extends GeneratedMessageLite<LiveTabRequest, LiveTabRequest.LiveTabRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int LIVE_TYPE_FIELD_NUMBER = 3;
  public static final int SOURCE_FIELD_NUMBER = 2;
  public static final int TAB_ID_FIELD_NUMBER = 1;
  private static final LiveTabRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<LiveTabRequest> PARSER;
  private int liveType_;
  private int source_;
  private int tabIdMemoizedSerializedSize = -1;
  private com.google.protobuf.Internal.IntList tabId_ = emptyIntList();

  static {
    GeneratedMessageLite.registerDefaultInstance(LiveTabRequest.class, DEFAULT_INSTANCE = new LiveTabRequest());
  }

  public static LiveTabRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addAllTabId(LiveTabRequest request, List values) {
    com.google.protobuf.Internal.IntList tabIds;
    // Copy the shared list before the first write.
    if (!(tabIds = request.tabId_).isModifiable()) {
      request.tabId_ = GeneratedMessageLite.mutableCopy(tabIds);
    }

    com.google.protobuf.AbstractMessageLite.addAll(values, request.tabId_);
  }

  public static void setSource(LiveTabRequest request, int source) {
    request.source_ = source;
  }

  public static void setLiveType(LiveTabRequest request, PbAudioCommon.LiveType liveType) {
    request.liveType_ = liveType.getNumber();
  }

  public static LiveTabRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LiveTabRequestBuilder newBuilder() {
    return (LiveTabRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LiveTabRequest();
      case NEW_BUILDER:
        return new LiveTabRequestBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"tabId_", "source_", "liveType_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0027\u0002\u0004\u0003\u0004", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (LiveTabRequest.class) {
            if ((parser = PARSER) == null) {
              PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class LiveTabRequestBuilder extends GeneratedMessageLite.Builder<LiveTabRequest, LiveTabRequestBuilder> {

    public LiveTabRequestBuilder() {
      super(LiveTabRequest.getDefaultInstance());
    }
  
        public LiveTabRequestBuilder addAllTabId(List value) {
            copyOnWrite();
            LiveTabRequest.addAllTabId(instance, value);
            return this;
        }

        public LiveTabRequestBuilder setSource(int value) {
            copyOnWrite();
            LiveTabRequest.setSource(instance, value);
            return this;
        }
}
}
