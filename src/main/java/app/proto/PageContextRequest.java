package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class PageContextRequest extends
    GeneratedMessageLite<
        PageContextRequest, PageContextRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public PageContextRequest() {
    pageContext_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
  public static final class PageContextEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> pageContext_;

  /**
   * Returns the message's page context map, copying it first if it is frozen.
   */
  public static com.google.protobuf.MapFieldLite<String, String>
  mutablePageContext(PageContextRequest message) {
    if (!message.pageContext_.isMutable()) {
      message.pageContext_ = message.pageContext_.mutableCopy();
    }
    return message.pageContext_;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * @param message The message to update.
   * @param value The uid to set.
   */
  public static void setUid(PageContextRequest message, long value) {

    message.uid_ = value;
  }

  public static PageContextRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PageContextRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setUid(long value) {
      copyOnWrite();
      PageContextRequest.setUid(instance, value);
      return this;
    }

    public Builder putAllPageContext(java.util.Map<String, String> values) {
      copyOnWrite();
      PageContextRequest.mutablePageContext(instance).putAll(values);
      return this;
    }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PageContextRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "pageContext_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
            "uid_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0032\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PageContextRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PageContextRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final PageContextRequest DEFAULT_INSTANCE;
  static {
    PageContextRequest defaultInstance = new PageContextRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      PageContextRequest.class, defaultInstance);
  }

  public static PageContextRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PageContextRequest> PARSER;
}
