package com.synomex.protobuf;

/**
 * Protobuf enum {@code FaceType}
 */
public enum PbImMessage$FaceType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>FaceTypeUnKnown = 0;</code>
   */
  FaceTypeUnKnown(0),
  /**
   * <code>FaceTypeSys = 1;</code>
   */
  FaceTypeSys(1),
  /**
   * <code>FaceTypeThird = 2;</code>
   */
  FaceTypeThird(2),
  /**
   * Covers wire numbers not listed above; forNumber never returns it, and its -1 is never exposed.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FaceTypeUnKnown = 0;</code>
   */
  public static final int FaceTypeUnKnown_VALUE = 0;
  /**
   * <code>FaceTypeSys = 1;</code>
   */
  public static final int FaceTypeSys_VALUE = 1;
  /**
   * <code>FaceTypeThird = 2;</code>
   */
  public static final int FaceTypeThird_VALUE = 2;


  /**
   * Throws for UNRECOGNIZED, so check for that constant before reading the number.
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
  public static PbImMessage$FaceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$FaceType forNumber(int value) {
    // Unlisted numbers, such as 3 or -1, give null, not UNRECOGNIZED; callers must handle null.
    switch (value) {
      case 0: return FaceTypeUnKnown;
      case 1: return FaceTypeSys;
      case 2: return FaceTypeThird;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$FaceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup; returns null for unlisted numbers, same as forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$FaceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$FaceType>() {
          public PbImMessage$FaceType findValueByNumber(int number) {
            return PbImMessage$FaceType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return FaceTypeVerifier.INSTANCE;
  }

  public static final class FaceTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final FaceTypeVerifier
        INSTANCE = new FaceTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2, the numbers forNumber maps to a constant.
      return PbImMessage$FaceType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMessage$FaceType(int value) {
    this.value = value;
  }
}
