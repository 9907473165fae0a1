package com.synomex.protobuf;

/**
 * Protobuf enum {@code UrlChangeType}
 */
public enum PbImMessage$UrlChangeType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ChangeNone = 0;</code>
   */
  ChangeNone(0),
  /**
   * <code>ChangeToRichMsg = 1;</code>
   */
  ChangeToRichMsg(1),
  /**
   * <code>ChangeToVideoMsg = 2;</code>
   */
  ChangeToVideoMsg(2),
  /**
   * <code>ChangeToVoiceMsg = 3;</code>
   */
  ChangeToVoiceMsg(3),
  /**
   * <code>ChangeAdaptive = 4;</code>
   */
  ChangeAdaptive(4),
  /**
   * Covers numbers outside 0 to 4; forNumber never yields it, and its -1 stays hidden because
   * getNumber throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ChangeNone = 0;</code>
   */
  public static final int ChangeNone_VALUE = 0;
  /**
   * <code>ChangeToRichMsg = 1;</code>
   */
  public static final int ChangeToRichMsg_VALUE = 1;
  /**
   * <code>ChangeToVideoMsg = 2;</code>
   */
  public static final int ChangeToVideoMsg_VALUE = 2;
  /**
   * <code>ChangeToVoiceMsg = 3;</code>
   */
  public static final int ChangeToVoiceMsg_VALUE = 3;
  /**
   * <code>ChangeAdaptive = 4;</code>
   */
  public static final int ChangeAdaptive_VALUE = 4;


  /**
   * Check for UNRECOGNIZED before calling; it is the only constant without a number.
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
  public static PbImMessage$UrlChangeType valueOf(int value) {
    // Delegates to forNumber, so it shares the null result for unlisted numbers; distinct from the
    // inherited valueOf(String).
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$UrlChangeType forNumber(int value) {
    // Numbers 0 to 4 map to constants; 5 or any negative number gives null.
    switch (value) {
      case 0: return ChangeNone;
      case 1: return ChangeToRichMsg;
      case 2: return ChangeToVideoMsg;
      case 3: return ChangeToVoiceMsg;
      case 4: return ChangeAdaptive;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$UrlChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup backed by forNumber, so unlisted numbers give null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$UrlChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$UrlChangeType>() {
          public PbImMessage$UrlChangeType findValueByNumber(int number) {
            return PbImMessage$UrlChangeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UrlChangeTypeVerifier.INSTANCE;
  }

  public static final class UrlChangeTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UrlChangeTypeVerifier
        INSTANCE = new UrlChangeTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0 to 4; e.g. 4 passes, 5 fails.
      return PbImMessage$UrlChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMessage$UrlChangeType(int value) {
    this.value = value;
  }
}
