package com.synomex.protobuf;

/**
 * Protobuf enum {@code LocationType}
 */
public enum PbImMessage$LocationType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kLocationUnknown = 0;</code>
   */
  kLocationUnknown(0),
  /**
   * <code>kLocationStatic = 1;</code>
   */
  kLocationStatic(1),
  /**
   * <code>kLocationLive = 2;</code>
   */
  kLocationLive(2),
  /**
   * Represents any number other than 0, 1 or 2; it is never returned by forNumber and has no
   * readable number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kLocationUnknown = 0;</code>
   */
  public static final int kLocationUnknown_VALUE = 0;
  /**
   * <code>kLocationStatic = 1;</code>
   */
  public static final int kLocationStatic_VALUE = 1;
  /**
   * <code>kLocationLive = 2;</code>
   */
  public static final int kLocationLive_VALUE = 2;


  /**
   * Throws for UNRECOGNIZED, so code that serializes or compares numbers must exclude it first.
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
  public static PbImMessage$LocationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$LocationType forNumber(int value) {
    // Returns null for unlisted numbers such as 3, so a null check is needed before use.
    switch (value) {
      case 0: return kLocationUnknown;
      case 1: return kLocationStatic;
      case 2: return kLocationLive;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$LocationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$LocationType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$LocationType>() {
          public PbImMessage$LocationType findValueByNumber(int number) {
            return PbImMessage$LocationType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return LocationTypeVerifier.INSTANCE;
  }

  public static final class LocationTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final LocationTypeVerifier
        INSTANCE = new LocationTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // In range only for 0, 1 and 2; 3 yields false.
      return PbImMessage$LocationType.forNumber(number) != null;
    }
  };

  /**
   * Wire number fixed at construction; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private PbImMessage$LocationType(int value) {
    this.value = value;
  }
}
