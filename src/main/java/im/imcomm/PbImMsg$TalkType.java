package im.imcomm;

import com.google.protobuf.Internal;

/**
 * Kind of conversation. Numbers 0 to 3 map to Talk_Invalid, Talk_C2C, Talk_C2G and Talk_Live.
 */
public enum PbImMsg$TalkType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 无效
   * </pre>
   *
   * <code>Talk_Invalid = 0;</code>
   */
  Talk_Invalid(0),
  /**
   * <pre>
   * 私聊
   * </pre>
   *
   * <code>Talk_C2C = 1;</code>
   */
  Talk_C2C(1),
  /**
   * <pre>
   * 群聊
   * </pre>
   *
   * <code>Talk_C2G = 2;</code>
   */
  Talk_C2G(2),
  /**
   * <pre>
   * 直播间
   * </pre>
   *
   * <code>Talk_Live = 3;</code>
   */
  Talk_Live(3),
  /**
   * Marks a number outside 0..3. This differs from Talk_Invalid, which is the real number 0.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 无效
   * </pre>
   *
   * <code>Talk_Invalid = 0;</code>
   */
  public static final int Talk_Invalid_VALUE = 0;
  /**
   * <pre>
   * 私聊
   * </pre>
   *
   * <code>Talk_C2C = 1;</code>
   */
  public static final int Talk_C2C_VALUE = 1;
  /**
   * <pre>
   * 群聊
   * </pre>
   *
   * <code>Talk_C2G = 2;</code>
   */
  public static final int Talk_C2G_VALUE = 2;
  /**
   * <pre>
   * 直播间
   * </pre>
   *
   * <code>Talk_Live = 3;</code>
   */
  public static final int Talk_Live_VALUE = 3;


  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED throws; Talk_Invalid returns 0.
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
  public static PbImMsg$TalkType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMsg$TalkType forNumber(int value) {
    // An unset field reads as 0, which is Talk_Invalid, so callers see an invalid talk type rather
    // than any chat kind.
    switch (value) {
      case 0: return Talk_Invalid;
      case 1: return Talk_C2C;
      case 2: return Talk_C2G;
      case 3: return Talk_Live;
      // Numbers outside 0..3 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsg$TalkType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsg$TalkType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsg$TalkType>() {
          public PbImMsg$TalkType findValueByNumber(int number) {
            return PbImMsg$TalkType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return TalkTypeVerifier.INSTANCE;
  }

  public static final class TalkTypeVerifier implements
       Internal.EnumVerifier {
    public static final TalkTypeVerifier INSTANCE = new TalkTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0 to 3 only.
      return PbImMsg$TalkType.forNumber(number) != null;
    }
  }

  private final int value;

  private PbImMsg$TalkType(int value) {
    this.value = value;
  }
}
