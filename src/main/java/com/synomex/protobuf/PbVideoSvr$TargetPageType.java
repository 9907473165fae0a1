package com.synomex.protobuf;

/**
 * <pre>
 * 目标页面类型
 * </pre>
 */
public enum PbVideoSvr$TargetPageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未知/默认值
   * </pre>
   *
   * <code>TARGET_PAGE_UNKNOWN = 0;</code>
   */
  TARGET_PAGE_UNKNOWN(0),
  /**
   * <pre>
   *首页
   * </pre>
   *
   * <code>TARGET_PAGE_HOMEPAGE = 1;</code>
   */
  TARGET_PAGE_HOMEPAGE(1),
  /**
   * <pre>
   *短剧For You标签页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU = 2;</code>
   */
  TARGET_PAGE_FOR_YOU(2),
  /**
   * <pre>
   *短剧For You详情页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU_DETAIL = 3;</code>
   */
  TARGET_PAGE_FOR_YOU_DETAIL(3),
  /**
   * <pre>
   *短剧剧集详情页
   * </pre>
   *
   * <code>TARGET_PAGE_VIDEO_DETAIL = 4;</code>
   */
  TARGET_PAGE_VIDEO_DETAIL(4),
  /**
   * <code>TARGET_PAGE_LAST_TAB = 5;</code>
   */
  TARGET_PAGE_LAST_TAB(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未知/默认值
   * </pre>
   *
   * <code>TARGET_PAGE_UNKNOWN = 0;</code>
   */
  public static final int TARGET_PAGE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *首页
   * </pre>
   *
   * <code>TARGET_PAGE_HOMEPAGE = 1;</code>
   */
  public static final int TARGET_PAGE_HOMEPAGE_VALUE = 1;
  /**
   * <pre>
   *短剧For You标签页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU = 2;</code>
   */
  public static final int TARGET_PAGE_FOR_YOU_VALUE = 2;
  /**
   * <pre>
   *短剧For You详情页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU_DETAIL = 3;</code>
   */
  public static final int TARGET_PAGE_FOR_YOU_DETAIL_VALUE = 3;
  /**
   * <pre>
   *短剧剧集详情页
   * </pre>
   *
   * <code>TARGET_PAGE_VIDEO_DETAIL = 4;</code>
   */
  public static final int TARGET_PAGE_VIDEO_DETAIL_VALUE = 4;
  /**
   * <code>TARGET_PAGE_LAST_TAB = 5;</code>
   */
  public static final int TARGET_PAGE_LAST_TAB_VALUE = 5;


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
  public static PbVideoSvr$TargetPageType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$TargetPageType forNumber(int value) {
    switch (value) {
      case 0: return TARGET_PAGE_UNKNOWN;
      case 1: return TARGET_PAGE_HOMEPAGE;
      case 2: return TARGET_PAGE_FOR_YOU;
      case 3: return TARGET_PAGE_FOR_YOU_DETAIL;
      case 4: return TARGET_PAGE_VIDEO_DETAIL;
      case 5: return TARGET_PAGE_LAST_TAB;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TargetPageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$TargetPageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TargetPageType>() {
          public PbVideoSvr$TargetPageType findValueByNumber(int number) {
            return PbVideoSvr$TargetPageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TargetPageTypeVerifier.INSTANCE;
  }

  public static final class TargetPageTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TargetPageTypeVerifier 
              INSTANCE = new TargetPageTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$TargetPageType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$TargetPageType(int value) {
    this.value = value;
  }
}
