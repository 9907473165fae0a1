package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class JoinRoomReq extends GeneratedMessageLite<JoinRoomReq, JoinRoomReq.JoinRoomReqBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final JoinRoomReq DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;
  public static final int PASSWD_FIELD_NUMBER = 2;
  private String passwd_ = "";
  public static final int JOIN_SOURCE_FIELD_NUMBER = 3;
  private int joinSource_;
  public static final int EXTEND_FIELD_NUMBER = 4;
  private MapFieldLite<String, String> extend_ = MapFieldLite.emptyMapField();
  private static volatile Parser<JoinRoomReq> PARSER;

  public static JoinRoomReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setRoomSession(JoinRoomReq message, LiveRoomSession value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.roomSession_ = value;
    message.bitField0_ |= 1;
  }

  public static void setPasswd(JoinRoomReq message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.passwd_ = value;
  }

  public static void setJoinSource(JoinRoomReq message, int value) {
    message.joinSource_ = value;
  }

  public static MapFieldLite<String, String> getMutableExtendMap(JoinRoomReq message) {
    if (!message.extend_.isMutable()) {
      message.extend_ = message.extend_.mutableCopy();
    }

    return message.extend_;
  }

  public static JoinRoomReq.JoinRoomReqBuilder newBuilder() {
    return (JoinRoomReq.JoinRoomReqBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new JoinRoomReq();
      case NEW_BUILDER:
        return new JoinRoomReq.JoinRoomReqBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "roomSession_", "passwd_", "joinSource_", "extend_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0004\u0004\u0032", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<JoinRoomReq> parser = PARSER;
        if (parser == null) {
          synchronized(JoinRoomReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }

          return parser;
        } else {
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new JoinRoomReq();
    GeneratedMessageLite.registerDefaultInstance(JoinRoomReq.class, DEFAULT_INSTANCE);
  }

  public static final class JoinRoomReqBuilder extends GeneratedMessageLite.Builder<JoinRoomReq, JoinRoomReq.JoinRoomReqBuilder> {
    public JoinRoomReqBuilder() {
      super(JoinRoomReq.defaultInstance());
    }

    public LiveRoomSession getRoomSession() {
      return instance.roomSession_;
    }

    public void setRoomSession(LiveRoomSession value) {
      copyOnWrite();
      JoinRoomReq.setRoomSession(instance, value);
    }

    public String getPasswd() {
      return instance.passwd_;
    }

    public void setPasswd(String value) {
      copyOnWrite();
      JoinRoomReq.setPasswd(instance, value);
    }

    public int getJoinSource() {
      return instance.joinSource_;
    }

    public void setJoinSource(int value) {
      copyOnWrite();
      JoinRoomReq.setJoinSource(instance, value);
    }

    public JoinRoomReqBuilder putExtend(String key, String value) {
      copyOnWrite();
      JoinRoomReq.getMutableExtendMap(instance).put(key, value);
      return this;
    }

    public JoinRoomReqBuilder putAllExtend(java.util.Map<String, String> values) {
      copyOnWrite();
      JoinRoomReq.getMutableExtendMap(instance).putAll(values);
      return this;
    }
  }

  public static final class ExtendMetadata {
    public static final com.google.protobuf.MapEntryLite<String, String> extendMetadata;

    static {
      extendMetadata = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }
  }
}
