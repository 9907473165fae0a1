package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class EntrySlipRsp
  extends GeneratedMessageLite<EntrySlipRsp, EntrySlipRsp.EntrySlipRspBuilder>
  implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  public static final int ENTRY_SLIP_FIELD_NUMBER = 2;

  private int bitField0_;
  private ResponseHead rspHead_;
  private GoodsInfo entrySlip_;

  private static final EntrySlipRsp DEFAULT_INSTANCE;
  private static volatile Parser<EntrySlipRsp> PARSER;

  public static EntrySlipRsp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // --- Parsing ---

  public static EntrySlipRsp parseFrom(ByteString data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EntrySlipRsp parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EntrySlipRsp parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  // --- Getters ---

  public GoodsInfo getEntrySlip() {
    GoodsInfo info = this.entrySlip_;
    if (info == null) {
      info = GoodsInfo.getDefaultInstance();
    }
    return info;
  }

  public ResponseHead getRspHead() {
    ResponseHead head = this.rspHead_;
    if (head == null) {
      head = ResponseHead.getDefaultInstance();
    }
    return head;
  }

  // --- Dynamic messageInfo ---

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EntrySlipRsp();
      case NEW_BUILDER:
        return new EntrySlipRspBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "entrySlip_"});
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<EntrySlipRsp> parser = PARSER;
        if (parser == null) {
          synchronized (EntrySlipRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  // --- Builder ---

  public static final class EntrySlipRspBuilder
    extends GeneratedMessageLite.Builder<EntrySlipRsp, EntrySlipRspBuilder> {
    public EntrySlipRspBuilder(GeneratedMessageLite base) {
      super((EntrySlipRsp) base);
    }
  }

  // --- Static init ---
  static {
    DEFAULT_INSTANCE = new EntrySlipRsp();
    GeneratedMessageLite.registerDefaultInstance(EntrySlipRsp.class, DEFAULT_INSTANCE);
  }
}
