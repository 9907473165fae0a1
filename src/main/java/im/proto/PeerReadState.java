package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PeerReadState extends GeneratedMessageLite<PeerReadState, PeerReadState.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final PeerReadState DEFAULT_INSTANCE = new PeerReadState();
  public static final int PEER_UID_FIELD_NUMBER = 1;
  private String peerUid_ = "";
  public static final int READ_SEQ_FIELD_NUMBER = 2;
  private long readSeq_;
  public static final int RECEIVED_UNREAD_SEQ_FIELD_NUMBER = 3;
  private long receivedUnreadSeq_;
  private static volatile Parser<PeerReadState> PARSER;

  public final String getPeerUid() {
    return this.peerUid_;
  }

  public final long getReadSeq() {
    return this.readSeq_;
  }

  public final long getReceivedUnreadSeq() {
    return this.receivedUnreadSeq_;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      default:
        throw new UnsupportedOperationException();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"peerUid_", "readSeq_", "receivedUnreadSeq_"};
        objects[0] = "peerUid_";
        objects[1] = "readSeq_";
        objects[2] = "receivedUnreadSeq_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", objects);
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new PeerReadState();
      case NEW_BUILDER:
        return new Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<PeerReadState> parser = PARSER;
    if (parser == null) {
      synchronized (PeerReadState.class) {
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
    registerDefaultInstance(PeerReadState.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<PeerReadState, Builder> {
    public Builder(GeneratedMessageLite defaultInstance) {
      super((PeerReadState) defaultInstance);
    }
  }
}
