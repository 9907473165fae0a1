package com.synomex.protobuf;

public enum PbVideoSvr$ModuleType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MODULE_TYPE_UNKNOWN = 0;</code>
   */
  MODULE_TYPE_UNKNOWN(0),
  /**
   * <code>MODULE_TYPE_COMMON = 1;</code>
   */
  MODULE_TYPE_COMMON(1),
  /**
   * <pre>
   *运营类型
   * </pre>
   *
   * <code>MODULE_TYPE_RECENTLY_WATCHED = 2;</code>
   */
  MODULE_TYPE_RECENTLY_WATCHED(2),
  /**
   * <code>MODULE_TYPE_MORE_RECOMMEND = 3;</code>
   */
  MODULE_TYPE_MORE_RECOMMEND(3),
  /**
   * <code>MODULE_TYPE_MORE_HOT = 4;</code>
   */
  MODULE_TYPE_MORE_HOT(4),
  /**
   * <code>MODULE_TYPE_MORE_NEW = 5;</code>
   */
  MODULE_TYPE_MORE_NEW(5),
  /**
   * <code>MODULE_TYPE_RANK = 6;</code>
   */
  MODULE_TYPE_RANK(6),
  /**
   * <code>MODULE_TYPE_RECOMMEND = 7;</code>
   */
  MODULE_TYPE_RECOMMEND(7),
  /**
   * <code>MODULE_TYPE_NEW = 8;</code>
   */
  MODULE_TYPE_NEW(8),
  /**
   * <code>MODULE_TYPE_VIDEO_POSTER = 9;</code>
   */
  MODULE_TYPE_VIDEO_POSTER(9),
  /**
   * <code>MODULE_TYPE_RESERVE = 10;</code>
   */
  MODULE_TYPE_RESERVE(10),
  /**
   * <code>MODULE_TYPE_LATEST_GOOD = 11;</code>
   */
  MODULE_TYPE_LATEST_GOOD(11),
  /**
   * <pre>
   *子板块类型 卡片模式
   * </pre>
   *
   * <code>MODULE_TYPE_STORY_TAG_SUB_MODULE = 12;</code>
   */
  MODULE_TYPE_STORY_TAG_SUB_MODULE(12),
  /**
   * <pre>
   *子板块类型 列表模式
   * </pre>
   *
   * <code>MODULE_TYPE_ROLE_TAG_SUB_MODULE = 13;</code>
   */
  MODULE_TYPE_ROLE_TAG_SUB_MODULE(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MODULE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int MODULE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>MODULE_TYPE_COMMON = 1;</code>
   */
  public static final int MODULE_TYPE_COMMON_VALUE = 1;
  /**
   * <pre>
   *运营类型
   * </pre>
   *
   * <code>MODULE_TYPE_RECENTLY_WATCHED = 2;</code>
   */
  public static final int MODULE_TYPE_RECENTLY_WATCHED_VALUE = 2;
  /**
   * <code>MODULE_TYPE_MORE_RECOMMEND = 3;</code>
   */
  public static final int MODULE_TYPE_MORE_RECOMMEND_VALUE = 3;
  /**
   * <code>MODULE_TYPE_MORE_HOT = 4;</code>
   */
  public static final int MODULE_TYPE_MORE_HOT_VALUE = 4;
  /**
   * <code>MODULE_TYPE_MORE_NEW = 5;</code>
   */
  public static final int MODULE_TYPE_MORE_NEW_VALUE = 5;
  /**
   * <code>MODULE_TYPE_RANK = 6;</code>
   */
  public static final int MODULE_TYPE_RANK_VALUE = 6;
  /**
   * <code>MODULE_TYPE_RECOMMEND = 7;</code>
   */
  public static final int MODULE_TYPE_RECOMMEND_VALUE = 7;
  /**
   * <code>MODULE_TYPE_NEW = 8;</code>
   */
  public static final int MODULE_TYPE_NEW_VALUE = 8;
  /**
   * <code>MODULE_TYPE_VIDEO_POSTER = 9;</code>
   */
  public static final int MODULE_TYPE_VIDEO_POSTER_VALUE = 9;
  /**
   * <code>MODULE_TYPE_RESERVE = 10;</code>
   */
  public static final int MODULE_TYPE_RESERVE_VALUE = 10;
  /**
   * <code>MODULE_TYPE_LATEST_GOOD = 11;</code>
   */
  public static final int MODULE_TYPE_LATEST_GOOD_VALUE = 11;
  /**
   * <pre>
   *子板块类型 卡片模式
   * </pre>
   *
   * <code>MODULE_TYPE_STORY_TAG_SUB_MODULE = 12;</code>
   */
  public static final int MODULE_TYPE_STORY_TAG_SUB_MODULE_VALUE = 12;
  /**
   * <pre>
   *子板块类型 列表模式
   * </pre>
   *
   * <code>MODULE_TYPE_ROLE_TAG_SUB_MODULE = 13;</code>
   */
  public static final int MODULE_TYPE_ROLE_TAG_SUB_MODULE_VALUE = 13;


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
  public static PbVideoSvr$ModuleType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$ModuleType forNumber(int value) {
    switch (value) {
      case 0: return MODULE_TYPE_UNKNOWN;
      case 1: return MODULE_TYPE_COMMON;
      case 2: return MODULE_TYPE_RECENTLY_WATCHED;
      case 3: return MODULE_TYPE_MORE_RECOMMEND;
      case 4: return MODULE_TYPE_MORE_HOT;
      case 5: return MODULE_TYPE_MORE_NEW;
      case 6: return MODULE_TYPE_RANK;
      case 7: return MODULE_TYPE_RECOMMEND;
      case 8: return MODULE_TYPE_NEW;
      case 9: return MODULE_TYPE_VIDEO_POSTER;
      case 10: return MODULE_TYPE_RESERVE;
      case 11: return MODULE_TYPE_LATEST_GOOD;
      case 12: return MODULE_TYPE_STORY_TAG_SUB_MODULE;
      case 13: return MODULE_TYPE_ROLE_TAG_SUB_MODULE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ModuleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$ModuleType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ModuleType>() {
          public PbVideoSvr$ModuleType findValueByNumber(int number) {
            return PbVideoSvr$ModuleType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ModuleTypeVerifier.INSTANCE;
  }

  public static final class ModuleTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ModuleTypeVerifier 
              INSTANCE = new ModuleTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$ModuleType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$ModuleType(int value) {
    this.value = value;
  }
}
