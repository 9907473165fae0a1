package com.synomex.protobuf;

/**
 * Kind of a common push. The numbers run 0–3 without gaps, and 0 is an ordinary kind, not an
 * invalid marker.
 */
public enum PbSysNotify$CommonPushType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kCommon = 0;</code>
   */
  kCommon(0),
  /**
   * <code>KNewVideoPublish = 1;</code>
   */
  KNewVideoPublish(1),
  /**
   * <code>kUnfinishVideoRemind = 2;</code>
   */
  kUnfinishVideoRemind(2),
  /**
   * <code>kRechargeBuyBack = 3;</code>
   */
  kRechargeBuyBack(3),
  /**
   * Catch-all for push kinds not listed. Ordinal 4, number -1; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kCommon = 0;</code>
   */
  public static final int kCommon_VALUE = 0;
  /**
   * <code>KNewVideoPublish = 1;</code>
   */
  public static final int KNewVideoPublish_VALUE = 1;
  /**
   * <code>kRechargeBuyBack = 3;</code>
   */
  public static final int kRechargeBuyBack_VALUE = 3;
  /**
   * <code>kUnfinishVideoRemind = 2;</code>
   */
  public static final int kUnfinishVideoRemind_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only listed kinds carry a number. Callers must test for UNRECOGNIZED before calling this.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbSysNotify$CommonPushType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$CommonPushType forNumber(int value) {
    // The second case's constant is spelled with a capital K, unlike the others. References must
    // use that exact spelling, and so must its _VALUE field.
    switch (value) {
      case 0: return kCommon;
      case 1: return KNewVideoPublish;
      case 2: return kUnfinishVideoRemind;
      case 3: return kRechargeBuyBack;
      // Any number above 3 or below 0 yields null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$CommonPushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$CommonPushType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$CommonPushType>() {
          public PbSysNotify$CommonPushType findValueByNumber(int number) {
            return PbSysNotify$CommonPushType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CommonPushTypeVerifier.INSTANCE;
  }

  public static final class CommonPushTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final CommonPushTypeVerifier INSTANCE = new CommonPushTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // Accepts 0 through 3 only.
      return PbSysNotify$CommonPushType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbSysNotify$CommonPushType(int value) {
    this.value = value;
  }
}
