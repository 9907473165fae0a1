package com.synomex.protobuf;

public enum PbVideoSvr$ModuleStyleType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MODULE_STYLE_TYPE_UNKNOWN = 0;</code>
   */
  MODULE_STYLE_TYPE_UNKNOWN(0),
  /**
   * <code>MODULE_STYLE_TYPE_PALACE_GRID = 1;</code>
   */
  MODULE_STYLE_TYPE_PALACE_GRID(1),
  /**
   * <code>MODULE_STYLE_TYPE_LIST = 2;</code>
   */
  MODULE_STYLE_TYPE_LIST(2),
  /**
   * <code>MODULE_STYLE_TYPE_CARD = 3;</code>
   */
  MODULE_STYLE_TYPE_CARD(3),
  /**
   * <code>MODULE_STYLE_TYPE_LIST_THREE = 4;</code>
   */
  MODULE_STYLE_TYPE_LIST_THREE(4),
  /**
   * <code>MODULE_STYLE_TYPE_LIST_TWO = 5;</code>
   */
  MODULE_STYLE_TYPE_LIST_TWO(5),
  /**
   * <code>MODULE_STYLE_TYPE_RANK = 6;</code>
   */
  MODULE_STYLE_TYPE_RANK(6),
  /**
   * <code>MODULE_STYLE_TYPE_VIDEO_POSTER = 7;</code>
   */
  MODULE_STYLE_TYPE_VIDEO_POSTER(7),
  /**
   * <code>MODULE_STYLE_TYPE_RESERVE = 8;</code>
   */
  MODULE_STYLE_TYPE_RESERVE(8),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MODULE_STYLE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int MODULE_STYLE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>MODULE_STYLE_TYPE_PALACE_GRID = 1;</code>
   */
  public static final int MODULE_STYLE_TYPE_PALACE_GRID_VALUE = 1;
  /**
   * <code>MODULE_STYLE_TYPE_LIST = 2;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_VALUE = 2;
  /**
   * <code>MODULE_STYLE_TYPE_CARD = 3;</code>
   */
  public static final int MODULE_STYLE_TYPE_CARD_VALUE = 3;
  /**
   * <code>MODULE_STYLE_TYPE_LIST_THREE = 4;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_THREE_VALUE = 4;
  /**
   * <code>MODULE_STYLE_TYPE_LIST_TWO = 5;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_TWO_VALUE = 5;
  /**
   * <code>MODULE_STYLE_TYPE_RANK = 6;</code>
   */
  public static final int MODULE_STYLE_TYPE_RANK_VALUE = 6;
  /**
   * <code>MODULE_STYLE_TYPE_VIDEO_POSTER = 7;</code>
   */
  public static final int MODULE_STYLE_TYPE_VIDEO_POSTER_VALUE = 7;
  /**
   * <code>MODULE_STYLE_TYPE_RESERVE = 8;</code>
   */
  public static final int MODULE_STYLE_TYPE_RESERVE_VALUE = 8;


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
  public static PbVideoSvr$ModuleStyleType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$ModuleStyleType forNumber(int value) {
    switch (value) {
      case 0: return MODULE_STYLE_TYPE_UNKNOWN;
      case 1: return MODULE_STYLE_TYPE_PALACE_GRID;
      case 2: return MODULE_STYLE_TYPE_LIST;
      case 3: return MODULE_STYLE_TYPE_CARD;
      case 4: return MODULE_STYLE_TYPE_LIST_THREE;
      case 5: return MODULE_STYLE_TYPE_LIST_TWO;
      case 6: return MODULE_STYLE_TYPE_RANK;
      case 7: return MODULE_STYLE_TYPE_VIDEO_POSTER;
      case 8: return MODULE_STYLE_TYPE_RESERVE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ModuleStyleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$ModuleStyleType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ModuleStyleType>() {
          public PbVideoSvr$ModuleStyleType findValueByNumber(int number) {
            return PbVideoSvr$ModuleStyleType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ModuleStyleTypeVerifier.INSTANCE;
  }

  public static final class ModuleStyleTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ModuleStyleTypeVerifier 
              INSTANCE = new ModuleStyleTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$ModuleStyleType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$ModuleStyleType(int value) {
    this.value = value;
  }
}
