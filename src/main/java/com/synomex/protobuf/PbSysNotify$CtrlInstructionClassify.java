package com.synomex.protobuf;

/**
 * Control instructions sent to the client. 0 marks an invalid instruction, and 1–6 are the
 * actions.
 */
public enum PbSysNotify$CtrlInstructionClassify
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidCtrlInstructionClassify = 0;</code>
   */
  kInvalidCtrlInstructionClassify(0),
  /**
   * <code>kUploadLog = 1;</code>
   */
  kUploadLog(1),
  /**
   * <code>kUidBanned = 2;</code>
   */
  kUidBanned(2),
  /**
   * <code>kDeviceBanned = 3;</code>
   */
  kDeviceBanned(3),
  /**
   * <code>kRoomBanned = 4;</code>
   */
  kRoomBanned(4),
  /**
   * <code>kJumpDeepLink = 5;</code>
   */
  kJumpDeepLink(5),
  /**
   * <code>kLiveBanned = 6;</code>
   */
  kLiveBanned(6),
  /**
   * Absorbs instruction numbers this enum does not list. Its ordinal 7 and number -1 both differ
   * from any listed entry.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kDeviceBanned = 3;</code>
   */
  public static final int kDeviceBanned_VALUE = 3;
  /**
   * <code>kInvalidCtrlInstructionClassify = 0;</code>
   */
  public static final int kInvalidCtrlInstructionClassify_VALUE = 0;
  /**
   * <code>kJumpDeepLink = 5;</code>
   */
  public static final int kJumpDeepLink_VALUE = 5;
  /**
   * <code>kLiveBanned = 6;</code>
   */
  public static final int kLiveBanned_VALUE = 6;
  /**
   * <code>kRoomBanned = 4;</code>
   */
  public static final int kRoomBanned_VALUE = 4;
  /**
   * <code>kUidBanned = 2;</code>
   */
  public static final int kUidBanned_VALUE = 2;
  /**
   * <code>kUploadLog = 1;</code>
   */
  public static final int kUploadLog_VALUE = 1;


  @Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED, so code echoing an instruction number back must check for it first.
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
  public static PbSysNotify$CtrlInstructionClassify valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$CtrlInstructionClassify forNumber(int value) {
    // Ordinal happens to equal the number for the listed entries. Adding an entry out of order
    // would break that, so only getNumber and forNumber should be used to convert.
    switch (value) {
      case 0: return kInvalidCtrlInstructionClassify;
      case 1: return kUploadLog;
      case 2: return kUidBanned;
      case 3: return kDeviceBanned;
      case 4: return kRoomBanned;
      case 5: return kJumpDeepLink;
      case 6: return kLiveBanned;
      // Numbers above 6 return null, and callers must handle that null separately from 0.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$CtrlInstructionClassify>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$CtrlInstructionClassify> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$CtrlInstructionClassify>() {
          public PbSysNotify$CtrlInstructionClassify findValueByNumber(int number) {
            return PbSysNotify$CtrlInstructionClassify.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CtrlInstructionClassifyVerifier.INSTANCE;
  }

  public static final class CtrlInstructionClassifyVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final CtrlInstructionClassifyVerifier INSTANCE = new CtrlInstructionClassifyVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 through 6 only.
      return PbSysNotify$CtrlInstructionClassify.forNumber(number) != null;
    }
  };

  /**
   * Wire number set once per constant, never changed after construction.
   */
  private final int value;

  private PbSysNotify$CtrlInstructionClassify(int value) {
    this.value = value;
  }
}
