package com.synomex.protobuf;

public final class PbLiveRecord {
    private PbLiveRecord() {
    }

/**
 * Protobuf enum {@code LiveStatus}
 */
public enum LiveStatus implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>LIVE_STATUS_UNKNOWN = 0;</code>
   */
  LIVE_STATUS_UNKNOWN(0),
  /**
   * <code>LIVE_STATUS_LIVE = 1;</code>
   */
  LIVE_STATUS_LIVE(1),
  /**
   * <code>LIVE_STATUS_END = 2;</code>
   */
  LIVE_STATUS_END(2),
  /**
   * Covers numbers other than 0, 1 and 2; forNumber never returns it, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LIVE_STATUS_UNKNOWN = 0;</code>
   */
  public static final int LIVE_STATUS_UNKNOWN_VALUE = 0;
  /**
   * <code>LIVE_STATUS_LIVE = 1;</code>
   */
  public static final int LIVE_STATUS_LIVE_VALUE = 1;
  /**
   * <code>LIVE_STATUS_END = 2;</code>
   */
  public static final int LIVE_STATUS_END_VALUE = 2;


  /**
   * Only UNRECOGNIZED throws; the listed constants return 0, 1 or 2.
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
  public static PbLiveRecord.LiveStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbLiveRecord.LiveStatus forNumber(int value) {
    // Unlisted numbers such as 3 give null, not UNRECOGNIZED, so callers need a null check.
    switch (value) {
      case 0: return LIVE_STATUS_UNKNOWN;
      case 1: return LIVE_STATUS_LIVE;
      case 2: return LIVE_STATUS_END;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbLiveRecord.LiveStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime; null for unlisted numbers, as in forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbLiveRecord.LiveStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbLiveRecord.LiveStatus>() {
          public PbLiveRecord.LiveStatus findValueByNumber(int number) {
            return PbLiveRecord.LiveStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return LiveStatusVerifier.INSTANCE;
  }

  public static final class LiveStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final LiveStatusVerifier
        INSTANCE = new LiveStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2; 3 yields false.
      return PbLiveRecord.LiveStatus.forNumber(number) != null;
    }
  };

  /**
   * Fixed wire number per constant; UNRECOGNIZED holds -1.
   */
  private final int value;

  private LiveStatus(int value) {
    this.value = value;
  }
}
}
