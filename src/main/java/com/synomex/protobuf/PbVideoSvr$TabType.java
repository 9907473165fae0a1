package com.synomex.protobuf;

/**
 * <pre>
 *标签类型
 * </pre>
 */
public enum PbVideoSvr$TabType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *保留类型
   * </pre>
   *
   * <code>TAB_TYPE_HOLD = 0;</code>
   */
  TAB_TYPE_HOLD(0),
  /**
   * <pre>
   *正常类型
   * </pre>
   *
   * <code>TAB_TYPE_NORMAL = 1;</code>
   */
  TAB_TYPE_NORMAL(1),
  /**
   * <code>TAB_TYPE_RECOMMEND = 2;</code>
   */
  TAB_TYPE_RECOMMEND(2),
  /**
   * <code>TAB_TYPE_RANK = 3;</code>
   */
  TAB_TYPE_RANK(3),
  /**
   * <code>TAB_TYPE_VIP = 4;</code>
   */
  TAB_TYPE_VIP(4),
  /**
   * <code>TAB_TYPE_NEW = 5;</code>
   */
  TAB_TYPE_NEW(5),
  /**
   * <pre>
   *标签
   * </pre>
   *
   * <code>TAB_TYPE_TAG = 6;</code>
   */
  TAB_TYPE_TAG(6),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *保留类型
   * </pre>
   *
   * <code>TAB_TYPE_HOLD = 0;</code>
   */
  public static final int TAB_TYPE_HOLD_VALUE = 0;
  /**
   * <pre>
   *正常类型
   * </pre>
   *
   * <code>TAB_TYPE_NORMAL = 1;</code>
   */
  public static final int TAB_TYPE_NORMAL_VALUE = 1;
  /**
   * <code>TAB_TYPE_RECOMMEND = 2;</code>
   */
  public static final int TAB_TYPE_RECOMMEND_VALUE = 2;
  /**
   * <code>TAB_TYPE_RANK = 3;</code>
   */
  public static final int TAB_TYPE_RANK_VALUE = 3;
  /**
   * <code>TAB_TYPE_VIP = 4;</code>
   */
  public static final int TAB_TYPE_VIP_VALUE = 4;
  /**
   * <code>TAB_TYPE_NEW = 5;</code>
   */
  public static final int TAB_TYPE_NEW_VALUE = 5;
  /**
   * <pre>
   *标签
   * </pre>
   *
   * <code>TAB_TYPE_TAG = 6;</code>
   */
  public static final int TAB_TYPE_TAG_VALUE = 6;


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
  public static PbVideoSvr$TabType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$TabType forNumber(int value) {
    switch (value) {
      case 0: return TAB_TYPE_HOLD;
      case 1: return TAB_TYPE_NORMAL;
      case 2: return TAB_TYPE_RECOMMEND;
      case 3: return TAB_TYPE_RANK;
      case 4: return TAB_TYPE_VIP;
      case 5: return TAB_TYPE_NEW;
      case 6: return TAB_TYPE_TAG;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TabType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$TabType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TabType>() {
          public PbVideoSvr$TabType findValueByNumber(int number) {
            return PbVideoSvr$TabType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TabTypeVerifier.INSTANCE;
  }

  public static final class TabTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TabTypeVerifier 
              INSTANCE = new TabTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$TabType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$TabType(int value) {
    this.value = value;
  }
}
