package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class QueryUidRequest2
    extends GeneratedMessageLite<QueryUidRequest2, QueryUidRequest2.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final QueryUidRequest2 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<QueryUidRequest2> PARSER;
  public static final int QUERY_UID_FIELD_NUMBER = 1;
  private long queryUid_;

  public static void setQueryUid(QueryUidRequest2 message, long value) {

    message.queryUid_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      QueryUidRequest2, Builder> {
    // Construct using app.proto.QueryUidRequest2.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder setQueryUid(long value) {
            copyOnWrite();
            QueryUidRequest2.setQueryUid(instance, value);
            return this;
        }
}
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryUidRequest2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "queryUid_",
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
        com.google.protobuf.Parser<QueryUidRequest2> parser = PARSER;
        if (parser == null) {
          synchronized (QueryUidRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<QueryUidRequest2>(DEFAULT_INSTANCE);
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
    QueryUidRequest2 defaultInstance = new QueryUidRequest2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QueryUidRequest2.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static QueryUidRequest2 internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QueryUidRequest2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
