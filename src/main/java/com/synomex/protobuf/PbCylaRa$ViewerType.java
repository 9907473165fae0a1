package com.synomex.protobuf;

/**
 * <pre>
 * 观众类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.ViewerType}
 */
public enum PbCylaRa$ViewerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Default = 0;</code>
   */
  Default(0),
  /**
   * Number 1. NewCharge_VALUE and case 1 in forNumber must match it.
   */
  NewCharge(1),
  /**
   * Marker only. No number maps to it and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Default = 0;</code>
   */
  public static final int Default_VALUE = 0;
  /**
   * <code>NewCharge = 1;</code>
   */
  public static final int NewCharge_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Callers must exclude UNRECOGNIZED first or catch IllegalArgumentException.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRa$ViewerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Default is 0 and NewCharge is 1. Anything else returns null rather than a fallback constant.
   */
  public static PbCylaRa$ViewerType forNumber(int value) {
    switch (value) {
      case 0: return Default;
      case 1: return NewCharge;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$ViewerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa$ViewerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$ViewerType>() {
          public PbCylaRa$ViewerType findValueByNumber(int number) {
            return PbCylaRa$ViewerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ViewerTypeVerifier.INSTANCE;
  }

  public static final class ViewerTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final ViewerTypeVerifier 
      INSTANCE = new ViewerTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // -1 is out of range, as is anything but 0 and 1.
      return PbCylaRa$ViewerType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbCylaRa$ViewerType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.ViewerType)
}
