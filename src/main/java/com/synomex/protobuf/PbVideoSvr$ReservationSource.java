package com.synomex.protobuf;

/**
 * <pre>
 * 预约动作来源
 * </pre>
 */
public enum PbVideoSvr$ReservationSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RESERVATION_SOURCE_UNSPECIFIED = 0;</code>
   */
  RESERVATION_SOURCE_UNSPECIFIED(0),
  /**
   * <code>RESERVATION_SOURCE_HOME = 1;</code>
   */
  RESERVATION_SOURCE_HOME(1),
  /**
   * <code>RESERVATION_SOURCE_VIP = 2;</code>
   */
  RESERVATION_SOURCE_VIP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RESERVATION_SOURCE_UNSPECIFIED = 0;</code>
   */
  public static final int RESERVATION_SOURCE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RESERVATION_SOURCE_HOME = 1;</code>
   */
  public static final int RESERVATION_SOURCE_HOME_VALUE = 1;
  /**
   * <code>RESERVATION_SOURCE_VIP = 2;</code>
   */
  public static final int RESERVATION_SOURCE_VIP_VALUE = 2;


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
  public static PbVideoSvr$ReservationSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$ReservationSource forNumber(int value) {
    switch (value) {
      case 0: return RESERVATION_SOURCE_UNSPECIFIED;
      case 1: return RESERVATION_SOURCE_HOME;
      case 2: return RESERVATION_SOURCE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ReservationSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$ReservationSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ReservationSource>() {
          public PbVideoSvr$ReservationSource findValueByNumber(int number) {
            return PbVideoSvr$ReservationSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReservationSourceVerifier.INSTANCE;
  }

  public static final class ReservationSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ReservationSourceVerifier 
              INSTANCE = new ReservationSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$ReservationSource.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$ReservationSource(int value) {
    this.value = value;
  }
}
