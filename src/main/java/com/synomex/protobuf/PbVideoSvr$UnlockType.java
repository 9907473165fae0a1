package com.synomex.protobuf;

/**
 * <pre>
 * 解锁类型
 * </pre>
 */
public enum PbVideoSvr$UnlockType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *none
   * </pre>
   *
   * <code>UNLOCK_TYPE_NONE = 0;</code>
   */
  UNLOCK_TYPE_NONE(0),
  /**
   * <pre>
   *付费
   * </pre>
   *
   * <code>UNLOCK_TYPE_PAY = 1;</code>
   */
  UNLOCK_TYPE_PAY(1),
  /**
   * <pre>
   *广告
   * </pre>
   *
   * <code>UNLOCK_TYPE_AD = 2;</code>
   */
  UNLOCK_TYPE_AD(2),
  /**
   * <pre>
   *VIP
   * </pre>
   *
   * <code>UNLOCK_TYPE_VIP = 3;</code>
   */
  UNLOCK_TYPE_VIP(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *none
   * </pre>
   *
   * <code>UNLOCK_TYPE_NONE = 0;</code>
   */
  public static final int UNLOCK_TYPE_NONE_VALUE = 0;
  /**
   * <pre>
   *付费
   * </pre>
   *
   * <code>UNLOCK_TYPE_PAY = 1;</code>
   */
  public static final int UNLOCK_TYPE_PAY_VALUE = 1;
  /**
   * <pre>
   *广告
   * </pre>
   *
   * <code>UNLOCK_TYPE_AD = 2;</code>
   */
  public static final int UNLOCK_TYPE_AD_VALUE = 2;
  /**
   * <pre>
   *VIP
   * </pre>
   *
   * <code>UNLOCK_TYPE_VIP = 3;</code>
   */
  public static final int UNLOCK_TYPE_VIP_VALUE = 3;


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
  public static PbVideoSvr$UnlockType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$UnlockType forNumber(int value) {
    switch (value) {
      case 0: return UNLOCK_TYPE_NONE;
      case 1: return UNLOCK_TYPE_PAY;
      case 2: return UNLOCK_TYPE_AD;
      case 3: return UNLOCK_TYPE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$UnlockType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$UnlockType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$UnlockType>() {
          public PbVideoSvr$UnlockType findValueByNumber(int number) {
            return PbVideoSvr$UnlockType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return UnlockTypeVerifier.INSTANCE;
  }

  public static final class UnlockTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final UnlockTypeVerifier 
              INSTANCE = new UnlockTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$UnlockType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$UnlockType(int value) {
    this.value = value;
  }
}
