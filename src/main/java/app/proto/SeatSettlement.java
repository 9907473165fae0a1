package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatSettlement extends GeneratedMessageLite<SeatSettlement, SeatSettlement.SeatSettlementBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int DURATION_FIELD_NUMBER = 3;
  public static final int OPERATOR_FIELD_NUMBER = 5;
  public static final int OPERATOR_IDENTITY_FIELD_NUMBER = 6;
  public static final int PROFIT_FIELD_NUMBER = 4;
  public static final int SEAT_ID_FIELD_NUMBER = 1;
  public static final int UID_FIELD_NUMBER = 2;
  private static final SeatSettlement DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<SeatSettlement> PARSER;
  private int duration_;
  private long operator_;
  private int operatorIdentity_;
  private float profit_;
  private int seatId_;
  private long uid_;

  static {
    GeneratedMessageLite.registerDefaultInstance(SeatSettlement.class, DEFAULT_INSTANCE = new SeatSettlement());
  }

  public static SeatSettlement parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SeatSettlement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SeatSettlement parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public final int getDuration() {
    return this.duration_;
  }

  public final long getOperator() {
    return this.operator_;
  }

  public final int getOperatorIdentity() {
    return this.operatorIdentity_;
  }

  public final float getProfit() {
    return this.profit_;
  }

  public final int getSeatId() {
    return this.seatId_;
  }

  public final long getUid() {
    return this.uid_;
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SeatSettlement();
      case NEW_BUILDER:
        return new SeatSettlementBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"seatId_", "uid_", "duration_", "profit_", "operator_", "operatorIdentity_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0004\u0004\u0001\u0005\u0002\u0006\u0004", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (SeatSettlement.class) {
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

  public static final class SeatSettlementBuilder extends GeneratedMessageLite.Builder<SeatSettlement, SeatSettlementBuilder> {

    public SeatSettlementBuilder(GeneratedMessageLite defaultInstance) {
      super((SeatSettlement) defaultInstance);
    }
  }

    public int getOperatorIdentityValue() {
        return operatorIdentity_;
    }
}
