package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * PK游戏结束的类型
 * </pre>
 */
public enum PbAudioCommon$PKEndType
    implements Internal.EnumLite {
  /**
   * <code>PK_RECORD_END_TYPE_UNKNOWN = 0;</code>
   */
  PK_RECORD_END_TYPE_UNKNOWN(0),
  /**
   * <pre>
   * 正常结束
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_NORMAL = 1;</code>
   */
  PK_RECORD_END_TYPE_NORMAL(1),
  /**
   * <pre>
   * 对方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_OPPONENT_CANCEL = 2;</code>
   */
  PK_RECORD_END_TYPE_OPPONENT_CANCEL(2),
  /**
   * <pre>
   * 我方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_MY_CANCEL = 3;</code>
   */
  PK_RECORD_END_TYPE_MY_CANCEL(3),
  /**
   * Covers end types numbered beyond 3. Unlike PK_RECORD_END_TYPE_UNKNOWN, this has no wire number
   * of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PK_RECORD_END_TYPE_UNKNOWN = 0;</code>
   */
  public static final int PK_RECORD_END_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 正常结束
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_NORMAL = 1;</code>
   */
  public static final int PK_RECORD_END_TYPE_NORMAL_VALUE = 1;
  /**
   * <pre>
   * 对方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_OPPONENT_CANCEL = 2;</code>
   */
  public static final int PK_RECORD_END_TYPE_OPPONENT_CANCEL_VALUE = 2;
  /**
   * <pre>
   * 我方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_MY_CANCEL = 3;</code>
   */
  public static final int PK_RECORD_END_TYPE_MY_CANCEL_VALUE = 3;


  @Override
  public final int getNumber() {
    // Asking for the number of this placeholder fails instead of giving -1, so it cannot be sent
    // on as a real end type.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbAudioCommon$PKEndType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * 0 maps to PK_RECORD_END_TYPE_UNKNOWN, which is a listed value. Only numbers outside 0 to 3
   * give null.
   */
  public static PbAudioCommon$PKEndType forNumber(int value) {
    switch (value) {
      case 0: return PK_RECORD_END_TYPE_UNKNOWN;
      case 1: return PK_RECORD_END_TYPE_NORMAL;
      case 2: return PK_RECORD_END_TYPE_OPPONENT_CANCEL;
      case 3: return PK_RECORD_END_TYPE_MY_CANCEL;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$PKEndType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$PKEndType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$PKEndType>() {
          public PbAudioCommon$PKEndType findValueByNumber(int number) {
            return PbAudioCommon$PKEndType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PKEndTypeVerifier.INSTANCE;
  }

  public static final class PKEndTypeVerifier implements
       Internal.EnumVerifier {
    public static final PKEndTypeVerifier INSTANCE = new PKEndTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // In range exactly when forNumber finds a constant, so a new end type must be added in both
      // the constants and the switch.
      return PbAudioCommon$PKEndType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$PKEndType(int value) {
    this.value = value;
  }
}
