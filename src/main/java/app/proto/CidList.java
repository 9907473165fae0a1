package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2.g_2;

import java.util.List;

public final class CidList extends GeneratedMessageLite<CidList, CidList.CidListBuilder> implements M_2 {

  public static final int CID_LIST_FIELD_NUMBER = 1;
  private static final CidList DEFAULT_INSTANCE;
  private static volatile U_2<CidList> PARSER;
  private g_2<String> cidList_ = (g_2<String>) (g_2) X_2.d;

  static {
    GeneratedMessageLite.H(CidList.class, DEFAULT_INSTANCE = new CidList());
  }

  public static void addAllCidList(CidList message, List values) {
    g_2 cidList;
    // Copy the shared list before the first write.
    if (!(cidList = message.cidList_).n()) {
      message.cidList_ = GeneratedMessageLite.A(cidList);
    }

    com.google.protobuf.a_2.f(values, message.cidList_);
  }

  public static CidList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CidList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CidListBuilder newBuilder() {
    return (CidListBuilder) DEFAULT_INSTANCE.s();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object t(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CidList();
      case NEW_BUILDER:
        return new CidListBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{""};
        return new Y_2(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        U_2 parser;
        if ((parser = PARSER) == null) {
          synchronized (CidList.class) {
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

  public static final class CidListBuilder extends a_2<CidList, CidListBuilder> {

    public CidListBuilder() {
      super(CidList.getDefaultInstance());
    }
  }
}
