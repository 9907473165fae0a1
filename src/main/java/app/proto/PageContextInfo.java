package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class PageContextInfo extends
    GeneratedMessageLite<PageContextInfo, PageContextInfo.PageContextInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
  public static final int SOURCE_FIELD_NUMBER = 2;
  private static final PageContextInfo DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<PageContextInfo> PARSER;
  private MapFieldLite<String, String> pageContext_;
  private int source_;

  static {
    GeneratedMessageLite.registerDefaultInstance(PageContextInfo.class, DEFAULT_INSTANCE = new PageContextInfo());
  }

  public PageContextInfo() {
    this.pageContext_ = MapFieldLite.emptyMapField();
  }

  public static PageContextInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MapFieldLite mutablePageContext(PageContextInfo message) {
    if (!message.pageContext_.isMutable()) {
      message.pageContext_ = message.pageContext_.mutableCopy();
    }

    return message.pageContext_;
  }

  public static PageContextInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PageContextInfoBuilder newBuilder() {
    return (PageContextInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PageContextInfo();
      case NEW_BUILDER:
        return new PageContextInfoBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{
    "pageContext_",
    com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
    "source_",
};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0032\u0002\u0004", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (PageContextInfo.class) {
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

  // Default map entry describing the string-to-string page context map.
  public static final class PageContextEntryHolder {

    public static final com.google.protobuf.MapEntryLite<String, String> pageContextDefaultEntry;

    static {
      com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
      pageContextDefaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
  }

  public static final class PageContextInfoBuilder extends
      GeneratedMessageLite.Builder<PageContextInfo, PageContextInfoBuilder> {

    public PageContextInfoBuilder() {
      super(PageContextInfo.getDefaultInstance());
    }

        public PageContextInfoBuilder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            PageContextInfo.mutablePageContext(instance).putAll(values);
            return this;
        }
  }
}
