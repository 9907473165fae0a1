package com.synomex.protobuf;

/**
 * Protobuf enum {@code PicType}
 */
public enum PbImMessage$PicType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  kPicTypeNormal(0),
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  kPicTypeGif(1),
  /**
   * Covers numbers other than 0 and 1; forNumber gives null instead of this constant, and
   * getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  public static final int kPicTypeNormal_VALUE = 0;
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  public static final int kPicTypeGif_VALUE = 1;


  /**
   * Only listed constants have a number; calling this on UNRECOGNIZED raises
   * IllegalArgumentException.
   */
  @Override
  public final int getNumber() {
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
  public static PbImMessage$PicType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$PicType forNumber(int value) {
    // Two listed numbers only: 0 and 1 map to constants, 2 or -1 give null.
    switch (value) {
      case 0: return kPicTypeNormal;
      case 1: return kPicTypeGif;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$PicType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$PicType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$PicType>() {
          public PbImMessage$PicType findValueByNumber(int number) {
            return PbImMessage$PicType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return PicTypeVerifier.INSTANCE;
  }

  public static final class PicTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final PicTypeVerifier
        INSTANCE = new PicTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 and 1 only, matching forNumber's non-null results.
      return PbImMessage$PicType.forNumber(number) != null;
    }
  };

  /**
   * -1 for UNRECOGNIZED, never reported by getNumber.
   */
  private final int value;

  private PbImMessage$PicType(int value) {
    this.value = value;
  }
}
