package com.synomex.protobuf;

/**
 * <pre>
 *剧集观看进度标记
 * </pre>
 */
public enum PbVideoSvr$WatchStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未开始
   * </pre>
   *
   * <code>NOT_START = 0;</code>
   */
  NOT_START(0),
  /**
   * <pre>
   *开始看了，但是还没完整看完
   * </pre>
   *
   * <code>WATCHING = 1;</code>
   */
  WATCHING(1),
  /**
   * <pre>
   *完整的看完了
   * </pre>
   *
   * <code>FINISH = 2;</code>
   */
  FINISH(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未开始
   * </pre>
   *
   * <code>NOT_START = 0;</code>
   */
  public static final int NOT_START_VALUE = 0;
  /**
   * <pre>
   *开始看了，但是还没完整看完
   * </pre>
   *
   * <code>WATCHING = 1;</code>
   */
  public static final int WATCHING_VALUE = 1;
  /**
   * <pre>
   *完整的看完了
   * </pre>
   *
   * <code>FINISH = 2;</code>
   */
  public static final int FINISH_VALUE = 2;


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
  public static PbVideoSvr$WatchStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$WatchStatus forNumber(int value) {
    switch (value) {
      case 0: return NOT_START;
      case 1: return WATCHING;
      case 2: return FINISH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$WatchStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$WatchStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$WatchStatus>() {
          public PbVideoSvr$WatchStatus findValueByNumber(int number) {
            return PbVideoSvr$WatchStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return WatchStatusVerifier.INSTANCE;
  }

  public static final class WatchStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final WatchStatusVerifier 
              INSTANCE = new WatchStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$WatchStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$WatchStatus(int value) {
    this.value = value;
  }
}
