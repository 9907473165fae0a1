package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PullMessagesRequest extends GeneratedMessageLite<PullMessagesRequest, PullMessagesRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";
  public String getGroupId() {
    return groupId_;
  }
  /**
   * string group_id = 1;
   * @param value The groupId to set.
   */
  public static void setGroupId(PullMessagesRequest instance, String value) {
    instance.getClass();
    value.getClass();
    instance.groupId_ = value;
  }

  public static final int MIN_SEQ_NO_FIELD_NUMBER = 2;
  private long minSeqNo_;
  public long getMinSeqNo() {
    return minSeqNo_;
  }
  public static void setMinSeqNo(PullMessagesRequest instance, long value) {
    instance.minSeqNo_ = value;
  }

  public static final int MAX_SEQ_NO_FIELD_NUMBER = 3;
  private long maxSeqNo_;
  public long getMaxSeqNo() {
    return maxSeqNo_;
  }
  public static void setMaxSeqNo(PullMessagesRequest instance, long value) {
    instance.maxSeqNo_ = value;
  }

  public static final int REVERSE_FIELD_NUMBER = 4;
  private boolean reverse_;
  public boolean isReverse() {
    return reverse_;
  }
  public static void setReverse(PullMessagesRequest instance, boolean value) {
    instance.reverse_ = value;
  }

  public static final int SEQ_FIELD_NUMBER = 5;
  private long seq_;
  public long getSeq() {
    return seq_;
  }
  public static void setSeq(PullMessagesRequest instance, long value) {
    instance.seq_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }


  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PullMessagesRequest, Builder> {
    
    public Builder() {
      super(PullMessagesRequest.getDefaultInstance());
    }
        public Builder setGroupId(String value) {
            copyOnWrite();
            PullMessagesRequest.setGroupId(instance, value);
            return this;
        }

        public Builder setMinSeqNo(long value) {
            copyOnWrite();
            PullMessagesRequest.setMinSeqNo(instance, value);
            return this;
        }

        public Builder setMaxSeqNo(long value) {
            copyOnWrite();
            PullMessagesRequest.setMaxSeqNo(instance, value);
            return this;
        }

        public Builder setReverse(boolean value) {
            copyOnWrite();
            PullMessagesRequest.setReverse(instance, value);
            return this;
        }

        public Builder setSeq(long value) {
            copyOnWrite();
            PullMessagesRequest.setSeq(instance, value);
            return this;
        }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PullMessagesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "minSeqNo_",
            "maxSeqNo_",
            "reverse_",
            "seq_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007\u0005\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PullMessagesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PullMessagesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PullMessagesRequest>(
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

  
  private static final PullMessagesRequest DEFAULT_INSTANCE;
  static {
    PullMessagesRequest defaultInstance = new PullMessagesRequest();
    GeneratedMessageLite.registerDefaultInstance(
        PullMessagesRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
  public static PullMessagesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Returns the same shared default instance as getDefaultInstance().
  public static PullMessagesRequest getEmptyRequest() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PullMessagesRequest> PARSER;
}
