package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.c_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w_2;
import com.synomex.protobuf.PbAudioCommon$LiveType;

import java.util.List;

public final class LiveTabRequest extends GeneratedMessageLite<LiveTabRequest, LiveTabRequest.LiveTabRequestBuilder> implements M_2 {

  public static final int LIVE_TYPE_FIELD_NUMBER = 3;
  public static final int SOURCE_FIELD_NUMBER = 2;
  public static final int TAB_ID_FIELD_NUMBER = 1;
  private static final LiveTabRequest DEFAULT_INSTANCE;
  private static volatile U_2<LiveTabRequest> PARSER;
  private int liveType_;
  private int source_;
  private int tabIdMemoizedSerializedSize = -1;
  private w_2.d tabId_ = v_2.d;

  static {
    GeneratedMessageLite.H(LiveTabRequest.class, DEFAULT_INSTANCE = new LiveTabRequest());
  }

  public static LiveTabRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addAllTabId(LiveTabRequest request, List values) {
    w_2.d tabIds;
    // Copy the shared list before the first write.
    if (!((c_2) (tabIds = request.tabId_)).a) {
      request.tabId_ = GeneratedMessageLite.z(tabIds);
    }

    com.google.protobuf.a_2.f(values, request.tabId_);
  }

  public static void setSource(LiveTabRequest request, int source) {
    request.source_ = source;
  }

  public static void setLiveType(LiveTabRequest request, PbAudioCommon$LiveType liveType) {
    request.liveType_ = liveType.getNumber();
  }

  public static LiveTabRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LiveTabRequestBuilder newBuilder() {
    return (LiveTabRequestBuilder) DEFAULT_INSTANCE.s();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object t(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LiveTabRequest();
      case NEW_BUILDER:
        return new LiveTabRequestBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"tabId_", "source_", "liveType_"};
        return new Y_2(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        U_2 parser;
        if ((parser = PARSER) == null) {
          synchronized (LiveTabRequest.class) {
            if ((parser = PARSER) == null) {
              PARSER = (parser = new b_2(DEFAULT_INSTANCE));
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

  public static final class LiveTabRequestBuilder extends a_2<LiveTabRequest, LiveTabRequestBuilder> {

    public LiveTabRequestBuilder() {
      super(LiveTabRequest.getDefaultInstance());
    }
  }
}
