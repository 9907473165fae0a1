package com.synomex.protobuf;

/**
 * Protobuf enum {@code UserOnlineStatus}
 */
public enum PbImMessage$UserOnlineStatus implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kOffline = 0;</code>
   */
  kOffline(0),
  /**
   * <code>kOnline = 1;</code>
   */
  kOnline(1),
  /**
   * <code>kBackground = 2;</code>
   */
  kBackground(2),
  /**
   * <code>kLogout = 3;</code>
   */
  kLogout(3),
  /**
   * <code>kKicked = 4;</code>
   */
  kKicked(4),
  /**
   * Stands for numbers outside 0 to 4; forNumber never returns it, and getNumber throws instead of
   * giving -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kOffline = 0;</code>
   */
  public static final int kOffline_VALUE = 0;
  /**
   * <code>kOnline = 1;</code>
   */
  public static final int kOnline_VALUE = 1;
  /**
   * <code>kBackground = 2;</code>
   */
  public static final int kBackground_VALUE = 2;
  /**
   * <code>kLogout = 3;</code>
   */
  public static final int kLogout_VALUE = 3;
  /**
   * <code>kKicked = 4;</code>
   */
  public static final int kKicked_VALUE = 4;


  /**
   * Throws only for UNRECOGNIZED; listed constants return their value 0 to 4.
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
  public static PbImMessage$UserOnlineStatus valueOf(int value) {
    // Same as forNumber, including the null result.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$UserOnlineStatus forNumber(int value) {
    // Unlisted numbers such as 5 give null, not UNRECOGNIZED, so a null check is required.
    switch (value) {
      case 0: return kOffline;
      case 1: return kOnline;
      case 2: return kBackground;
      case 3: return kLogout;
      case 4: return kKicked;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$UserOnlineStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime; null for unlisted numbers, as in forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$UserOnlineStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$UserOnlineStatus>() {
          public PbImMessage$UserOnlineStatus findValueByNumber(int number) {
            return PbImMessage$UserOnlineStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UserOnlineStatusVerifier.INSTANCE;
  }

  public static final class UserOnlineStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UserOnlineStatusVerifier
        INSTANCE = new UserOnlineStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for the five listed numbers 0 to 4.
      return PbImMessage$UserOnlineStatus.forNumber(number) != null;
    }
  };

  /**
   * Set once per constant; UNRECOGNIZED holds -1.
   */
  private final int value;

  private PbImMessage$UserOnlineStatus(int value) {
    this.value = value;
  }
}
