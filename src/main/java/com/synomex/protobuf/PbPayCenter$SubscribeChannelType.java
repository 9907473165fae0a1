package com.synomex.protobuf;

/**
 * <p>
 * 订阅活动渠道
 * </p>
 */
public enum PbPayCenter$SubscribeChannelType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SCT_UNKNOWN = 0;</code>
   */
  SCT_UNKNOWN(0),
  /**
   * <code>SCT_OFFICIAL = 1;</code>
   */
  SCT_OFFICIAL(1),
  /**
   * <code>SCT_THIRD = 2;</code>
   */
  SCT_THIRD(2),
  /**
   * This stands for numbers outside 0 through 2. Its -1 is not a real channel, and forNumber never
   * returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SCT_UNKNOWN = 0;</code>
   */
  public static final int SCT_UNKNOWN_VALUE = 0;
  /**
   * <code>SCT_OFFICIAL = 1;</code>
   */
  public static final int SCT_OFFICIAL_VALUE = 1;
  /**
   * <code>SCT_THIRD = 2;</code>
   */
  public static final int SCT_THIRD_VALUE = 2;


  @Override
  public final int getNumber() {
    // Returning -1 for an unknown channel would hide that it is unknown, so this throws instead.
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
  public static PbPayCenter$SubscribeChannelType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$SubscribeChannelType forNumber(int value) {
    // Only 0 through 2 map to constants. A field left unset reads as SCT_UNKNOWN, and other
    // numbers give null.
    switch (value) {
      case 0: return SCT_UNKNOWN;
      case 1: return SCT_OFFICIAL;
      case 2: return SCT_THIRD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeChannelType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$SubscribeChannelType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeChannelType>() {
          public PbPayCenter$SubscribeChannelType findValueByNumber(int number) {
            return PbPayCenter$SubscribeChannelType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeChannelTypeVerifier.INSTANCE;
  }

  public static final class SubscribeChannelTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeChannelTypeVerifier
        INSTANCE = new SubscribeChannelTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true exactly when forNumber finds a channel, that is for 0 through 2.
      return PbPayCenter$SubscribeChannelType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$SubscribeChannelType(int value) {
    this.value = value;
  }

}
