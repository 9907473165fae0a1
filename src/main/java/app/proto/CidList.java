package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.util.List;

public final class CidList extends GeneratedMessageLite<CidList, CidList.CidListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int CID_LIST_FIELD_NUMBER = 1;
  private static final CidList DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<CidList> PARSER;
  private com.google.protobuf.Internal.ProtobufList<String> cidList_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(CidList.class, DEFAULT_INSTANCE = new CidList());
  }

  public static void addAllCidList(CidList message, List values) {
    com.google.protobuf.Internal.ProtobufList cidList;
    // Copy the shared list before the first write.
    if (!(cidList = message.cidList_).isModifiable()) {
      message.cidList_ = GeneratedMessageLite.mutableCopy(cidList);
    }

    com.google.protobuf.AbstractMessageLite.addAll(values, message.cidList_);
  }

  public static CidList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CidList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CidListBuilder newBuilder() {
    return (CidListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CidList();
      case NEW_BUILDER:
        return new CidListBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"cidList_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (CidList.class) {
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

  public static final class CidListBuilder extends GeneratedMessageLite.Builder<CidList, CidListBuilder> {

    public CidListBuilder() {
      super(CidList.getDefaultInstance());
    }

        public CidListBuilder addAllCidList(List value) {
            copyOnWrite();
            CidList.addAllCidList(instance, value);
            return this;
        }
  }
}
