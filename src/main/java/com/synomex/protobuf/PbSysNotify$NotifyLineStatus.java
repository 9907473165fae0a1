package com.synomex.protobuf;

/**
 * Delivery choice between online, offline or automatic. Here 0 is kOnlyOnline, a real choice, so
 * an unset field reads as online-only.
 */
public enum PbSysNotify$NotifyLineStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kOnlyOnline = 0;</code>
   */
  kOnlyOnline(0),
  /**
   * <code>kOnlyOffline = 1;</code>
   */
  kOnlyOffline(1),
  /**
   * <code>kAutoLine = 2;</code>
   */
  kAutoLine(2),
  /**
   * Any number other than 0, 1 or 2 lands here. Calling getNumber on it throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAutoLine = 2;</code>
   */
  public static final int kAutoLine_VALUE = 2;
  /**
   * <code>kOnlyOffline = 1;</code>
   */
  public static final int kOnlyOffline_VALUE = 1;
  /**
   * <code>kOnlyOnline = 0;</code>
   */
  public static final int kOnlyOnline_VALUE = 0;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number to return, so this throws rather than leak -1.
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
  public static PbSysNotify$NotifyLineStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$NotifyLineStatus forNumber(int value) {
    // Only 0–2 map to a constant. Everything else returns null.
    switch (value) {
      case 0: return kOnlyOnline;
      case 1: return kOnlyOffline;
      case 2: return kAutoLine;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$NotifyLineStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$NotifyLineStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$NotifyLineStatus>() {
          public PbSysNotify$NotifyLineStatus findValueByNumber(int number) {
            return PbSysNotify$NotifyLineStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return NotifyLineStatusVerifier.INSTANCE;
  }

  public static final class NotifyLineStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final NotifyLineStatusVerifier INSTANCE = new NotifyLineStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return PbSysNotify$NotifyLineStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private PbSysNotify$NotifyLineStatus(int value) {
    this.value = value;
  }
}
