package com.synomex.protobuf;

/**
 * Protobuf enum {@code PbCylaRa.RoomModule}
 */
public enum PbCylaRa$RoomModule
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kGaldeTo = 0;</code>
   */
  kGaldeTo(0),
  /**
   * <code>kH5Game = 1;</code>
   */
  kH5Game(1),
  /**
   * Placeholder with no number of its own. forNumber never returns it and getNumber throws for it,
   * so -1 is never handed back as a number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kGaldeTo = 0;</code>
   */
  public static final int kGaldeTo_VALUE = 0;
  /**
   * <code>kH5Game = 1;</code>
   */
  public static final int kH5Game_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so callers must test for UNRECOGNIZED before reading the
    // number.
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
  public static PbCylaRa$RoomModule valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any unlisted number, -1 included; forNumber(2) is null.
   */
  public static PbCylaRa$RoomModule forNumber(int value) {
    switch (value) {
      case 0: return kGaldeTo;
      case 1: return kH5Game;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$RoomModule>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa$RoomModule> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$RoomModule>() {
          public PbCylaRa$RoomModule findValueByNumber(int number) {
            return PbCylaRa$RoomModule.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RoomModuleVerifier.INSTANCE;
  }

  public static final class RoomModuleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final RoomModuleVerifier 
      INSTANCE = new RoomModuleVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // Only 0 and 1 pass; every other number, -1 too, fails because forNumber gives null.
      return PbCylaRa$RoomModule.forNumber(number) != null;
    }
  };

  private final int value;

  private PbCylaRa$RoomModule(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.RoomModule)
}
