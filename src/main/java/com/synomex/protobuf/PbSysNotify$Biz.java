package com.synomex.protobuf;

/**
 * Top-level business channel of a system notification. Only 0 and 1001–1003 are listed, so any
 * other number is unknown here.
 */
public enum PbSysNotify$Biz
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidBiz = 0;</code>
   */
  kInvalidBiz(0),
  /**
   * <code>kAppBizNotify = 1001;</code>
   */
  kAppBizNotify(1001),
  /**
   * <code>kCtrlInstruction = 1002;</code>
   */
  kCtrlInstruction(1002),
  /**
   * <code>kCommonPush = 1003;</code>
   */
  kCommonPush(1003),
  /**
   * Holds wire numbers outside the listed four. Its -1 is rejected by forNumber and by the
   * verifier.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAppBizNotify = 1001;</code>
   */
  public static final int kAppBizNotify_VALUE = 1001;
  /**
   * <code>kCommonPush = 1003;</code>
   */
  public static final int kCommonPush_VALUE = 1003;
  /**
   * <code>kCtrlInstruction = 1002;</code>
   */
  public static final int kCtrlInstruction_VALUE = 1002;
  /**
   * <code>kInvalidBiz = 0;</code>
   */
  public static final int kInvalidBiz_VALUE = 0;


  @Override
  public final int getNumber() {
    // An unknown channel keeps no number of its own, so re-encoding it through this enum fails
    // here.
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
  public static PbSysNotify$Biz valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$Biz forNumber(int value) {
    // Numbers 1 through 1000 and anything past 1003 return null. New channels need a case added
    // here.
    switch (value) {
      case 0: return kInvalidBiz;
      case 1001: return kAppBizNotify;
      case 1002: return kCtrlInstruction;
      case 1003: return kCommonPush;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$Biz>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$Biz> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$Biz>() {
          public PbSysNotify$Biz findValueByNumber(int number) {
            return PbSysNotify$Biz.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return BizVerifier.INSTANCE;
  }

  public static final class BizVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final BizVerifier INSTANCE = new BizVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1001, 1002 and 1003.
      return PbSysNotify$Biz.forNumber(number) != null;
    }
  };

  private final int value;

  private PbSysNotify$Biz(int value) {
    this.value = value;
  }
}
