package com.synomex.protobuf;

public enum PbVideoSvr$VideoPayType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 正常
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_NORMAL = 0;</code>
   */
  VIDEO_PAY_TYPE_NORMAL(0),
  /**
   * <pre>
   * 免费
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_FREE = 1;</code>
   */
  VIDEO_PAY_TYPE_FREE(1),
  /**
   * <pre>
   * vip
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_VIP = 2;</code>
   */
  VIDEO_PAY_TYPE_VIP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 正常
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_NORMAL = 0;</code>
   */
  public static final int VIDEO_PAY_TYPE_NORMAL_VALUE = 0;
  /**
   * <pre>
   * 免费
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_FREE = 1;</code>
   */
  public static final int VIDEO_PAY_TYPE_FREE_VALUE = 1;
  /**
   * <pre>
   * vip
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_VIP = 2;</code>
   */
  public static final int VIDEO_PAY_TYPE_VIP_VALUE = 2;


  @Override
  public final int getNumber() {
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
  public static PbVideoSvr$VideoPayType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$VideoPayType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_PAY_TYPE_NORMAL;
      case 1: return VIDEO_PAY_TYPE_FREE;
      case 2: return VIDEO_PAY_TYPE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoPayType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$VideoPayType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoPayType>() {
          public PbVideoSvr$VideoPayType findValueByNumber(int number) {
            return PbVideoSvr$VideoPayType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoPayTypeVerifier.INSTANCE;
  }

  public static final class VideoPayTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoPayTypeVerifier 
              INSTANCE = new VideoPayTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$VideoPayType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$VideoPayType(int value) {
    this.value = value;
  }
}
