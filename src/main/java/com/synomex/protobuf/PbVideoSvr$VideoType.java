package com.synomex.protobuf;

public enum PbVideoSvr$VideoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>VIDEO_TYPE_OFFICIAL = 0;</code>
   */
  VIDEO_TYPE_OFFICIAL(0),
  /**
   * <pre>
   * 数据测试用
   * </pre>
   *
   * <code>VIDEO_TYPE_TEST = 1;</code>
   */
  VIDEO_TYPE_TEST(1),
  /**
   * <pre>
   * 投放内容
   * </pre>
   *
   * <code>VIDEO_TYPE_PANGLE = 2;</code>
   */
  VIDEO_TYPE_PANGLE(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VIDEO_TYPE_OFFICIAL = 0;</code>
   */
  public static final int VIDEO_TYPE_OFFICIAL_VALUE = 0;
  /**
   * <pre>
   * 数据测试用
   * </pre>
   *
   * <code>VIDEO_TYPE_TEST = 1;</code>
   */
  public static final int VIDEO_TYPE_TEST_VALUE = 1;
  /**
   * <pre>
   * 投放内容
   * </pre>
   *
   * <code>VIDEO_TYPE_PANGLE = 2;</code>
   */
  public static final int VIDEO_TYPE_PANGLE_VALUE = 2;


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
  public static PbVideoSvr$VideoType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$VideoType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_TYPE_OFFICIAL;
      case 1: return VIDEO_TYPE_TEST;
      case 2: return VIDEO_TYPE_PANGLE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$VideoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoType>() {
          public PbVideoSvr$VideoType findValueByNumber(int number) {
            return PbVideoSvr$VideoType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoTypeVerifier.INSTANCE;
  }

  public static final class VideoTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoTypeVerifier 
              INSTANCE = new VideoTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$VideoType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$VideoType(int value) {
    this.value = value;
  }
}
