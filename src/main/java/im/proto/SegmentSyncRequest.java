package im.proto;

import app.chat.group.PullMessagesRequest;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class SegmentSyncRequest extends GeneratedMessageLite<SegmentSyncRequest, SegmentSyncRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final SegmentSyncRequest DEFAULT_INSTANCE = new SegmentSyncRequest();
  public static final int LOGIN_FETCH_FIELD_NUMBER = 2;
  private boolean loginFetch_;
  public static final int SEGMENTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PullMessagesRequest> segments_ =
      (Internal.ProtobufList<PullMessagesRequest>) (Internal.ProtobufList) emptyProtobufList();
  private static volatile Parser<SegmentSyncRequest> PARSER;

  public static void addAllSegments(SegmentSyncRequest message,
      ArrayList<PullMessagesRequest> values) {
    Internal.ProtobufList<PullMessagesRequest> list = message.segments_;
    if (!list.isModifiable())
      message.segments_ = GeneratedMessageLite.mutableCopy(list);
    AbstractMessageLite.addAll(values, message.segments_);
  }

  public static void setLoginFetch(SegmentSyncRequest message, boolean loginFetch) {
    message.loginFetch_ = loginFetch;
  }

  public static SegmentSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      default:
        throw new UnsupportedOperationException();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"segments_", PullMessagesRequest.class, "loginFetch_"};
        objects[0] = "segments_";
        objects[1] = PullMessagesRequest.class;
        objects[2] = "loginFetch_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", objects);
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new SegmentSyncRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<SegmentSyncRequest> parser = PARSER;
    if (parser == null) {
      synchronized (SegmentSyncRequest.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  static {
    registerDefaultInstance(SegmentSyncRequest.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SegmentSyncRequest, Builder> {
    public Builder() {
      super(SegmentSyncRequest.getDefaultInstance());
    }

        public Builder addAllSegments(ArrayList<PullMessagesRequest> value) {
            copyOnWrite();
            SegmentSyncRequest.addAllSegments(instance, value);
            return this;
        }

        public Builder setLoginFetch(boolean value) {
            copyOnWrite();
            SegmentSyncRequest.setLoginFetch(instance, value);
            return this;
        }
  }
}
