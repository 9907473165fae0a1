package com.synomex.protobuf;

/**
 * ADD is 1 and DELETE is 2. 0 is what an unset field reads as, so it means neither operation.
 */
public enum PbSvrconfig$OperationType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
   */
  UNKNOWN_OPERATION_TYPE(0),
  /**
   * <code>ADD = 1;</code>
   */
  ADD(1),
  /**
   * <code>DELETE = 2;</code>
   */
  DELETE(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
   */
  public static final int UNKNOWN_OPERATION_TYPE_VALUE = 0;
  /**
   * <code>ADD = 1;</code>
   */
  public static final int ADD_VALUE = 1;
  /**
   * <code>DELETE = 2;</code>
   */
  public static final int DELETE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no number to send, so this throws rather than emitting -1.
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
  public static PbSvrconfig$OperationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for anything but 0, 1 or 2. Check for null before switching on the result, since
   * a switch on null throws.
   */
  public static PbSvrconfig$OperationType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_OPERATION_TYPE;
      case 1: return ADD;
      case 2: return DELETE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$OperationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$OperationType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$OperationType>() {
          public PbSvrconfig$OperationType findValueByNumber(int number) {
            return PbSvrconfig$OperationType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return OperationTypeVerifier.INSTANCE;
  }

  public static final class OperationTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final OperationTypeVerifier INSTANCE =
        new OperationTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // Accepts 0, 1 and 2 only.
      return PbSvrconfig$OperationType.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$OperationType(int value) {
    this.value = value;
  }
}
