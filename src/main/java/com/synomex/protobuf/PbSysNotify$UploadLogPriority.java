package com.synomex.protobuf;

/**
 * When an uploaded log may be sent. 0 marks an invalid priority, 1 limits sending to Wi-Fi, and 2
 * allows any network.
 */
public enum PbSysNotify$UploadLogPriority
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidUploadLogPriority = 0;</code>
   */
  kInvalidUploadLogPriority(0),
  /**
   * <code>kJustWifi = 1;</code>
   */
  kJustWifi(1),
  /**
   * <code>kAll = 2;</code>
   */
  kAll(2),
  /**
   * Unlisted priorities land here. Its -1 is never returned by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAll = 2;</code>
   */
  public static final int kAll_VALUE = 2;
  /**
   * <code>kInvalidUploadLogPriority = 0;</code>
   */
  public static final int kInvalidUploadLogPriority_VALUE = 0;
  /**
   * <code>kJustWifi = 1;</code>
   */
  public static final int kJustWifi_VALUE = 1;


  @Override
  public final int getNumber() {
    // Callers holding UNRECOGNIZED must branch on it before asking for a number.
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
  public static PbSysNotify$UploadLogPriority valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$UploadLogPriority forNumber(int value) {
    // Numbers outside 0–2 return null. A new priority needs its case here.
    switch (value) {
      case 0: return kInvalidUploadLogPriority;
      case 1: return kJustWifi;
      case 2: return kAll;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$UploadLogPriority>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$UploadLogPriority> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$UploadLogPriority>() {
          public PbSysNotify$UploadLogPriority findValueByNumber(int number) {
            return PbSysNotify$UploadLogPriority.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UploadLogPriorityVerifier.INSTANCE;
  }

  public static final class UploadLogPriorityVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UploadLogPriorityVerifier INSTANCE = new UploadLogPriorityVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return PbSysNotify$UploadLogPriority.forNumber(number) != null;
    }
  };

  private final int value;

  private PbSysNotify$UploadLogPriority(int value) {
    this.value = value;
  }
}
