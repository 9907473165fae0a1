package com.synomex.protobuf;

/**
 * <p>
 * 支付渠道下支付方式分类
 * </p>
 */
public enum PbPayCenter$ChannelMethodTag
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <p>
   * 未知
   * </p>
   *
   * <code>CMT_UNKNOWN = 0;</code>
   */
  CMT_UNKNOWN(0),
  /**
   * <p>
   * 最佳报价
   * </p>
   *
   * <code>CMT_BEST_OFFER = 1;</code>
   */
  CMT_BEST_OFFER(1),
  /**
   * This is the placeholder for numbers forNumber does not list. forNumber never returns it, and
   * its -1 is not a real value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <p>
   * 未知
   * </p>
   *
   * <code>CMT_UNKNOWN = 0;</code>
   */
  public static final int CMT_UNKNOWN_VALUE = 0;
  /**
   * <p>
   * 最佳报价
   * </p>
   *
   * <code>CMT_BEST_OFFER = 1;</code>
   */
  public static final int CMT_BEST_OFFER_VALUE = 1;


  @Override
  public final int getNumber() {
    // Returning the -1 held by UNRECOGNIZED would make an unknown value look like a valid number,
    // so this throws instead.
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
  public static PbPayCenter$ChannelMethodTag valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$ChannelMethodTag forNumber(int value) {
    // Only 0 and 1 map to constants. Anything else, including -1, gives null.
    switch (value) {
      case 0: return CMT_UNKNOWN;
      case 1: return CMT_BEST_OFFER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$ChannelMethodTag>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$ChannelMethodTag> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$ChannelMethodTag>() {
          public PbPayCenter$ChannelMethodTag findValueByNumber(int number) {
            return PbPayCenter$ChannelMethodTag.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ChannelMethodTagVerifier.INSTANCE;
  }

  public static final class ChannelMethodTagVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final ChannelMethodTagVerifier
        INSTANCE = new ChannelMethodTagVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This agrees with forNumber: true for 0 and 1, false for every other number.
      return PbPayCenter$ChannelMethodTag.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$ChannelMethodTag(int value) {
    this.value = value;
  }

}
