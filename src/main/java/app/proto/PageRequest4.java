package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PageRequest4
    extends GeneratedMessageLite<PageRequest4, PageRequest4.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final PageRequest4 DEFAULT_INSTANCE;
  public static final int PAGE_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<PageRequest4> PARSER;
  private long page_;

  public static void setPage(PageRequest4 message, long value) {

    message.page_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      PageRequest4, Builder> {
    // Construct using app.proto.PageRequest4.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setPage(long value) {
            copyOnWrite();
            PageRequest4.setPage(instance, value);
            return this;
        }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PageRequest4();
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
        com.google.protobuf.Parser<PageRequest4> parser = PARSER;
        if (parser == null) {
          synchronized (PageRequest4.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PageRequest4>(DEFAULT_INSTANCE);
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
    PageRequest4 defaultInstance = new PageRequest4();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PageRequest4.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static PageRequest4 internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PageRequest4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
