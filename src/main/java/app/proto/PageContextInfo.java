package app.proto;

import com.google.protobuf.F_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.U_2;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.Y_2;

public final class PageContextInfo extends
    GeneratedMessageLite<PageContextInfo, PageContextInfo.PageContextInfoBuilder> implements M_2 {

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
  public static final int SOURCE_FIELD_NUMBER = 2;
  private static final PageContextInfo DEFAULT_INSTANCE;
  private static volatile U_2<PageContextInfo> PARSER;
  private MapFieldLite<String, String> pageContext_;
  private int source_;

  static {
    GeneratedMessageLite.H(PageContextInfo.class, DEFAULT_INSTANCE = new PageContextInfo());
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
    return (PageContextInfoBuilder) DEFAULT_INSTANCE.s();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object t(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PageContextInfo();
      case NEW_BUILDER:
        return new PageContextInfoBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"pageContext_",
            PageContextInfo.PageContextEntryHolder.pageContextDefaultEntry, "source_"};
        return new Y_2(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        U_2 parser;
        if ((parser = PARSER) == null) {
          synchronized (PageContextInfo.class) {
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

  // Default map entry describing the string-to-string page context map.
  public static final class PageContextEntryHolder {

    public static final F_2<String, String> pageContextDefaultEntry;

    static {
      WireFormat$FieldType stringType = WireFormat$FieldType.STRING;
      pageContextDefaultEntry = new F_2<>(stringType, "", stringType, "");
    }
  }

  public static final class PageContextInfoBuilder extends
      a_2<PageContextInfo, PageContextInfoBuilder> {

    public PageContextInfoBuilder() {
      super(PageContextInfo.getDefaultInstance());
    }
  }
}
