package com.synomex.protobuf;

/**
 * Only 0, 1 and 2 are known numbers. Anything else maps to UNRECOGNIZED when read, or to null
 * through forNumber.
 */
public enum PbSvrconfig$BannerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>H5 = 1;</code>
   */
  H5(1),
  /**
   * <code>APP = 2;</code>
   */
  APP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <code>H5 = 1;</code>
   */
  public static final int H5_VALUE = 1;
  /**
   * <code>APP = 2;</code>
   */
  public static final int APP_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // This guard keeps the -1 placeholder from being serialized as a real type.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig$BannerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(3) returns null, and no number yields UNRECOGNIZED here.
   */
  public static PbSvrconfig$BannerType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return H5;
      case 2: return APP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$BannerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$BannerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$BannerType>() {
          public PbSvrconfig$BannerType findValueByNumber(int number) {
            // The lookup map delegates to forNumber, so both agree on unknown numbers.
            return PbSvrconfig$BannerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return BannerTypeVerifier.INSTANCE;
  }

  public static final class BannerTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final BannerTypeVerifier INSTANCE =
        new BannerTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // The range is 0 to 2 inclusive.
      return PbSvrconfig$BannerType.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$BannerType(int value) {
    this.value = value;
  }
}
