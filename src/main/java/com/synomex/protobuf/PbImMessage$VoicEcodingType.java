package com.synomex.protobuf;

/**
 * Protobuf enum {@code VoicEcodingType}
 */
public enum PbImMessage$VoicEcodingType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUnknown = 0;</code>
   */
  kUnknown(0),
  /**
   * <code>kAmr = 1;</code>
   */
  kAmr(1),
  /**
   * <code>kAAC = 2;</code>
   */
  kAAC(2),
  /**
   * Covers numbers other than 0, 1 and 2; forNumber never returns it and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUnknown = 0;</code>
   */
  public static final int kUnknown_VALUE = 0;
  /**
   * <code>kAmr = 1;</code>
   */
  public static final int kAmr_VALUE = 1;
  /**
   * <code>kAAC = 2;</code>
   */
  public static final int kAAC_VALUE = 2;


  /**
   * Guard against UNRECOGNIZED first; it is the only constant that throws here.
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
  public static PbImMessage$VoicEcodingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$VoicEcodingType forNumber(int value) {
    // Returns null for anything but 0, 1 or 2; e.g. 3 gives null.
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAmr;
      case 2: return kAAC;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$VoicEcodingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime; unlisted numbers give null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$VoicEcodingType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$VoicEcodingType>() {
          public PbImMessage$VoicEcodingType findValueByNumber(int number) {
            return PbImMessage$VoicEcodingType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoicEcodingTypeVerifier.INSTANCE;
  }

  public static final class VoicEcodingTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final VoicEcodingTypeVerifier
        INSTANCE = new VoicEcodingTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only where forNumber finds a constant: 0, 1 or 2.
      return PbImMessage$VoicEcodingType.forNumber(number) != null;
    }
  };

  private final int value;

  /**
   * Each constant keeps its wire number; UNRECOGNIZED keeps -1.
   */
  private PbImMessage$VoicEcodingType(int value) {
    this.value = value;
  }
}
