package com.synomex.protobuf;

/**
 * <pre>
 * 收藏来源
 * </pre>
 */
public enum PbVideoSvr$VideoCollectSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 用户手动收藏
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_USER = 0;</code>
   */
  VIDEO_COLLECT_SOURCE_USER(0),
  /**
   * <pre>
   * 自动收藏（默认收藏）
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_AUTO = 1;</code>
   */
  VIDEO_COLLECT_SOURCE_AUTO(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 用户手动收藏
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_USER = 0;</code>
   */
  public static final int VIDEO_COLLECT_SOURCE_USER_VALUE = 0;
  /**
   * <pre>
   * 自动收藏（默认收藏）
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_AUTO = 1;</code>
   */
  public static final int VIDEO_COLLECT_SOURCE_AUTO_VALUE = 1;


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
  public static PbVideoSvr$VideoCollectSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$VideoCollectSource forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_COLLECT_SOURCE_USER;
      case 1: return VIDEO_COLLECT_SOURCE_AUTO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoCollectSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$VideoCollectSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoCollectSource>() {
          public PbVideoSvr$VideoCollectSource findValueByNumber(int number) {
            return PbVideoSvr$VideoCollectSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCollectSourceVerifier.INSTANCE;
  }

  public static final class VideoCollectSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoCollectSourceVerifier 
              INSTANCE = new VideoCollectSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$VideoCollectSource.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$VideoCollectSource(int value) {
    this.value = value;
  }
}
