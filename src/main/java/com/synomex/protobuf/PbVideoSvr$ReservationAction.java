package com.synomex.protobuf;

/**
 * <pre>
 * 预约动作类型
 * </pre>
 */
public enum PbVideoSvr$ReservationAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RESERVATION_ACTION_UNSPECIFIED = 0;</code>
   */
  RESERVATION_ACTION_UNSPECIFIED(0),
  /**
   * <code>RESERVATION_ACTION_RESERVE = 1;</code>
   */
  RESERVATION_ACTION_RESERVE(1),
  /**
   * <code>RESERVATION_ACTION_CANCEL = 2;</code>
   */
  RESERVATION_ACTION_CANCEL(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RESERVATION_ACTION_UNSPECIFIED = 0;</code>
   */
  public static final int RESERVATION_ACTION_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RESERVATION_ACTION_RESERVE = 1;</code>
   */
  public static final int RESERVATION_ACTION_RESERVE_VALUE = 1;
  /**
   * <code>RESERVATION_ACTION_CANCEL = 2;</code>
   */
  public static final int RESERVATION_ACTION_CANCEL_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbVideoSvr$ReservationAction valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$ReservationAction forNumber(int value) {
    switch (value) {
      case 0: return RESERVATION_ACTION_UNSPECIFIED;
      case 1: return RESERVATION_ACTION_RESERVE;
      case 2: return RESERVATION_ACTION_CANCEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ReservationAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$ReservationAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ReservationAction>() {
          public PbVideoSvr$ReservationAction findValueByNumber(int number) {
            return PbVideoSvr$ReservationAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReservationActionVerifier.INSTANCE;
  }

  public static final class ReservationActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ReservationActionVerifier 
              INSTANCE = new ReservationActionVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$ReservationAction.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$ReservationAction(int value) {
    this.value = value;
  }
}
