package com.synomex.protobuf;

/**
 * <pre>
 * 房间操作
 * </pre>
 *
 * Protobuf enum {@code PbCylaRaManager.RoomAction}
 */
public enum PbCylaRaManager$RoomAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RoomActionUnknown = 0;</code>
   */
  RoomActionUnknown(0),
  /**
   * <code>RoomActionOpen = 1;</code>
   */
  RoomActionOpen(1),
  /**
   * <code>RoomActionClose = 2;</code>
   */
  RoomActionClose(2),
  /**
   * Marker holding -1. It is distinct from RoomActionUnknown, which is the real number 0.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RoomActionUnknown = 0;</code>
   */
  public static final int RoomActionUnknown_VALUE = 0;
  /**
   * <code>RoomActionOpen = 1;</code>
   */
  public static final int RoomActionOpen_VALUE = 1;
  /**
   * <code>RoomActionClose = 2;</code>
   */
  public static final int RoomActionClose_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Only the marker throws. RoomActionUnknown returns 0 normally.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRaManager$RoomAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * 0, 1 and 2 are the only valid numbers. Anything else, -1 included, gives null, not
   * RoomActionUnknown.
   */
  public static PbCylaRaManager$RoomAction forNumber(int value) {
    switch (value) {
      case 0: return RoomActionUnknown;
      case 1: return RoomActionOpen;
      case 2: return RoomActionClose;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager$RoomAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Map lookup defers to forNumber, so it returns null for 3 or -1.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRaManager$RoomAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager$RoomAction>() {
          public PbCylaRaManager$RoomAction findValueByNumber(int number) {
            return PbCylaRaManager$RoomAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RoomActionVerifier.INSTANCE;
  }

  public static final class RoomActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final RoomActionVerifier 
      INSTANCE = new RoomActionVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // True for 0 to 2 only, matching the cases in forNumber.
      return PbCylaRaManager$RoomAction.forNumber(number) != null;
    }
  };

  private final int value;

  private PbCylaRaManager$RoomAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRaManager.RoomAction)
}
